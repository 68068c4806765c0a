/*
 * Wraps a non-null list of EventsCollection entries, which may be empty.
 */
package com.bridarel.mobileapp.model.eventsOrder

data class EventsOrder(
    val collection: List<EventsCollection>
)
