/*
 * Country level of the nested address: address line, country name and name code, plus an
 * AdministrativeArea and a CountryX, all non-null.
 */
package com.bridarel.mobileapp.model.geoCoder

data class Country(
    val AddressLine: String,
    val AdministrativeArea: AdministrativeArea,
    val Country: CountryX,
    val CountryName: String,
    val CountryNameCode: String
)
