/*
 * Describes an ordered product as immutable values. It keeps an integer price alongside per-unit
 * and total prices held as doubles.
 */
package com.bridarel.mobileapp.model.orderDetail

import java.io.Serializable

data class Product (
    val density: Double,
    val id: Int,
    val name: String,
    val price: Int,
    val sort: String,
    val pricePerUnit: Double,
    val priceTotal: Double
) : Serializable
