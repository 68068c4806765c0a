/*
 * A pair of latitude and longitude doubles; being Serializable, it can be put into a Bundle as is.
 */
package com.bridarel.mobileapp.model.organization

import java.io.Serializable

data class Location(
    val latitude: Double,
    val longitude: Double
) : Serializable
