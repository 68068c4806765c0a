/*
 * Serializable wrapper that holds NewCategory records in one collection list.
 */
package com.bridarel.mobileapp.model.newOffers

import java.io.Serializable

data class CategoriesJson(
    val collection: List<NewCategory>
):Serializable
