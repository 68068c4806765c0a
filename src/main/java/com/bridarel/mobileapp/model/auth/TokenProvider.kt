package com.bridarel.mobileapp.model.auth

/**
 * The session token the server issues after a sign-in through another provider.
 */
data class TokenProvider(
    val token: String
)
