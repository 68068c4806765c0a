/*
 * Describes an order's status as a code with text and a reason.
 */
package com.bridarel.mobileapp.model.order

import java.io.Serializable

data class Status(
    val code: String,
    val text: String,
    val reason: String
) : Serializable
