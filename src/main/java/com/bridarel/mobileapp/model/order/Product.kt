/*
 * Describes an ordered product by id, name, sort, density and price.
 */
package com.bridarel.mobileapp.model.order

import java.io.Serializable

data class Product(
    val density: Double,
    val id: Int,
    val name: String,
    val price: Double,
    val sort: String
) : Serializable
