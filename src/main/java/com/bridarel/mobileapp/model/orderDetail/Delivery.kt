/*
 * Describes a delivery with a required date, type, integer price, double priceTotal and
 * final-price flag; address, vehicle, driver, consignor, warehouse, actual date and truck
 * requirements are nullable, so callers must check them.
 */
package com.bridarel.mobileapp.model.orderDetail

import com.bridarel.mobileapp.model.driver.Driver
import com.bridarel.mobileapp.model.vehicle.Vehicle
import java.io.Serializable

data class Delivery(
    val address: String?,
    val auto: Vehicle?,
    val consignor: String?,
    val date: String,
    val dateFact: String?,
    val driver: Driver?,
    val price: Int,
    val type: String,
    val warehouse: String?,
    val truckRequirements: TruckRequirements?,
    val priceTotal: Double,
    val isPriceFinal: Boolean
) : Serializable
