/*
 * Holds one named event with its creation time as a string, an optional id and an optional
 * Payload.
 */
package com.bridarel.mobileapp.model.eventsOrder

data class EventsCollection(
    val id: Int?,
    val createdAt: String,
    val name: String,
    val payload: Payload?
)
