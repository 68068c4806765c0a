/*
 * Wraps a list of drivers under a single collection field.
 */
package com.bridarel.mobileapp.model.driver

data class DriversJson(
    val collection: List<Driver>
)
