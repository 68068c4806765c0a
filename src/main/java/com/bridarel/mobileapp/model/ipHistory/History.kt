/*
 * Immutable entry joining an Application and a Location, with timestamps held as plain strings,
 * not parsed dates.
 */
package com.bridarel.mobileapp.model.ipHistory

data class History(
    val application: Application,
    val createdAt: String,
    val id: Int,
    val ipAddress: String,
    val isCurrent: Boolean,
    val location: Location,
    val updatedAt: String
)
