/*
 * Holds an address as a list of Component parts plus a country code and formatted text, all
 * non-null.
 */
package com.bridarel.mobileapp.model.geoCoder

data class Address(
    val Components: List<Component>,
    val country_code: String,
    val formatted: String
)
