package com.bridarel.mobileapp.model.refreshToken

/**
 * The new session token that replaces the one sent.
 */
data class JsonRefresh(
    val token: String
)
