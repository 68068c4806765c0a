/*
 * Holds a sub-administrative area's name together with its nested Locality.
 */
package com.bridarel.mobileapp.model.geoCoder

data class SubAdministrativeArea(
    val Locality: Locality,
    val SubAdministrativeAreaName: String
)
