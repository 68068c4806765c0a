/*
 * Bundles category and district lists, without the shipping options OffersFilters adds.
 */
package com.bridarel.mobileapp.model.offersFilters

data class Collection(
    val categories: List<Category>,
    val districts: List<District>
)
