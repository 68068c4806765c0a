/*
 * Pairs an order's status code with its display text and a reason, all as non-null strings.
 */
package com.bridarel.mobileapp.model.orderDetail

import java.io.Serializable

data class Status (
    val code: String,
    val text: String,
    val reason: String
) : Serializable
