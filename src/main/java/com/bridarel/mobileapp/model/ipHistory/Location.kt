/*
 * Immutable pair of city and country strings, nested in each History entry.
 */
package com.bridarel.mobileapp.model.ipHistory

data class Location(
    val city: String,
    val country: String
)
