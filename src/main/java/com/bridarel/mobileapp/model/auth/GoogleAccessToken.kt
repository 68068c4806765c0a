/*
 * Holds one access token string; data-class equality compares only that string.
 */
package com.bridarel.mobileapp.model.auth

data class GoogleAccessToken(
    val access_token: String,
)
