/*
 * Stores an amount as a double together with the name of its unit as a string.
 */
package com.bridarel.mobileapp.model.orderDetail

import java.io.Serializable

data class Volume (
    val unit: String,
    val value: Double
) : Serializable
