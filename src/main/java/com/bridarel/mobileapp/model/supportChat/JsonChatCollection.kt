/*
 * Wraps a list of Collection records in a single value under collection.
 */
package com.bridarel.mobileapp.model.supportChat

data class JsonChatCollection(
    val collection: List<Collection>
)
