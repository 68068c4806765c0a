/*
 * Holds one delivery as an immutable record; Java serialization fails unless any non-null Vehicle
 * and Driver values are Serializable.
 */
package com.bridarel.mobileapp.model.order

import com.bridarel.mobileapp.model.driver.Driver
import com.bridarel.mobileapp.model.vehicle.Vehicle
import java.io.Serializable

/**
 * Dates are kept as unparsed strings, and price is a whole Int.
 */
data class Delivery(
    val address: String?,
    val auto: Vehicle?,
    val consignor: String?,
    val date: String,
    val dateFact: String?,
    val driver: Driver?,
    val price: Int,
    val type: String,
    val warehouse: String?
) : Serializable
