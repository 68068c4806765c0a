/*
 * District record whose regions nest as a list of Region values.
 */
package com.bridarel.mobileapp.model.offersFilters

data class District(
    val id: Int,
    val name: String,
    val quantity: Int,
    val regions: List<Region>,
    val shortName: String
)
