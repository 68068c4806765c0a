/*
 * Holds url, integer size and createdAt text, matching Passport field for field.
 */
package com.bridarel.mobileapp.model.newOffers

import java.io.Serializable

data class Photo(
    val createdAt: String,
    val size: Int,
    val url: String
) : Serializable
