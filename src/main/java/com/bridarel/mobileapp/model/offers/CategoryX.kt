package com.bridarel.mobileapp.model.offers

/**
 * Groups Offer items under an id and title, nested in Category.categories.
 */
data class CategoryX(
    val id: Int,
    val offers: List<Offer>,
    val title: String
)
