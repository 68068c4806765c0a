package com.bridarel.mobileapp.model.supportChat

/**
 * Bearer token for the chat's event stream.
 */
data class JsonChatToken(
    val token: String
)
