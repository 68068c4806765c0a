/*
 * One Collection: an integer id, a name and short name, and its nested Region list.
 */
package com.bridarel.mobileapp.model.catalogRegions

data class Collection(
    val id: Int,
    val name: String,
    val regions: List<Region>,
    val shortName: String
)
