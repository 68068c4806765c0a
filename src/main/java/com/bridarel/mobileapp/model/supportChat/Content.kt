package com.bridarel.mobileapp.model.supportChat

/**
 * The body of a chat message.
 */
data class Content(
    val text: String
)
