/*
 * One Region: its own integer id, an integer districtId, and a name.
 */
package com.bridarel.mobileapp.model.catalogRegions

data class Region(
    val districtId: Int,
    val id: Int,
    val name: String
)
