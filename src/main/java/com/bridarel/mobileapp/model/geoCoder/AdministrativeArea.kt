/*
 * Names an administrative area and nests exactly one SubAdministrativeArea beneath it, one level
 * below Country.
 */
package com.bridarel.mobileapp.model.geoCoder

data class AdministrativeArea(
    val AdministrativeAreaName: String,
    val SubAdministrativeArea: SubAdministrativeArea
)
