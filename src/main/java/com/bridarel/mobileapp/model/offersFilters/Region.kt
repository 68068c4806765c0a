/*
 * Region record carrying both its own id and an integer districtId.
 */
package com.bridarel.mobileapp.model.offersFilters

data class Region(
    val districtId: Int,
    val id: Int,
    val name: String,
    val quantity: Int
)
