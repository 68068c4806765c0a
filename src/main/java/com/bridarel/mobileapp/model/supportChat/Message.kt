/*
 * Has ChatMessage's fields, but is a distinct type, so neither substitutes for the other.
 */
package com.bridarel.mobileapp.model.supportChat

data class Message(
    val author: Author,
    val content: Content,
    val id: Int,
    val timestamp: String
)
