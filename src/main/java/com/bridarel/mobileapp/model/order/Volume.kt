/*
 * Holds an order's quantity as a numeric value paired with its unit.
 */
package com.bridarel.mobileapp.model.order

import java.io.Serializable

data class Volume(
    val unit: String,
    val value: Double
) : Serializable
