/*
 * Pairs a token string with an integer code in one immutable value.
 */
package com.bridarel.mobileapp.model.auth

data class TokenJson(
    val token: String,
    val code: Int,
)
