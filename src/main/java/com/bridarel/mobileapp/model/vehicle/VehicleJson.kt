/*
 * Wraps a non-null list of Vehicle records under the single collection field.
 */
package com.bridarel.mobileapp.model.vehicle

data class VehicleJson(
    val collection: List<Vehicle>
)
