/*
 * Pairs an Author and Content with an integer id and a timestamp kept as text.
 */
package com.bridarel.mobileapp.model.supportChat

data class ChatMessage(
    val author: Author,
    val content: Content,
    val id: Int,
    val timestamp: String
)
