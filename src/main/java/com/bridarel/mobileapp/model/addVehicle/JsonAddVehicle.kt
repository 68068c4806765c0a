package com.bridarel.mobileapp.model.addVehicle

/**
 * The id the server gave the new vehicle.
 */
data class JsonAddVehicle(
    val id: Int?
)
