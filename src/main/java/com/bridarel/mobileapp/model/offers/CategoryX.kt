/*
 * A titled category with a numeric id, carrying its list of Offer items.
 */
package com.bridarel.mobileapp.model.offers

import java.io.Serializable

data class CategoryX(
    val id: Int,
    val offers: List<Offer>,
    val title: String
) : Serializable
