/*
 * Wraps one Country value, the top of the chain that runs Country, then AdministrativeArea, then
 * SubAdministrativeArea.
 */
package com.bridarel.mobileapp.model.geoCoder

data class AddressDetails(
    val Country: Country
)
