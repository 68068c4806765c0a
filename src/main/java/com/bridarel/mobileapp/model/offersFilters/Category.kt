/*
 * Immutable value pairing a category name and identifier with an integer quantity.
 */
package com.bridarel.mobileapp.model.offersFilters

data class Category(
    val name: String,
    val quantity: Int,
    val uuid1c: String
)
