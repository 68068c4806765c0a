package com.bridarel.mobileapp.model.orderDetail

/**
 * Code, display text and reason are all plain, non-nullable Strings.
 */
data class Status (
    val code: String,
    val text: String,
    val reason: String
)
