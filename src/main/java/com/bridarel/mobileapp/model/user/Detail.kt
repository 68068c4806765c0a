/*
 * Immutable record pairing a text code with a completion flag and an integer score.
 */
package com.bridarel.mobileapp.model.user

data class Detail(
    val code: String,
    val completed: Boolean,
    val score: Int
)
