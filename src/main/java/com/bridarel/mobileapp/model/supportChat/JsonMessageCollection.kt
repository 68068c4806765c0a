/*
 * Wraps a list of ChatMessage records in a single value under collection.
 */
package com.bridarel.mobileapp.model.supportChat

data class JsonMessageCollection(
    val collection: List<ChatMessage>
)
