/*
 * Serializable category record holding its uuid, parent uuid, position, offer count and slug.
 */
package com.bridarel.mobileapp.model.newOffers

import java.io.Serializable

data class NewCategory(
    val name: String,
    val parentUuid: String,
    val position: Int,
    val uuid: String,
    val offersCount: Int,
    val slug: String
):Serializable
