/*
 * Shipping option with string id; quantity is a String, unlike elsewhere.
 */
package com.bridarel.mobileapp.model.offersFilters

data class ShippingOptions(
    val id: String,
    val quantity: String
)
