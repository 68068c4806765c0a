/*
 * Holds one offer: identifiers, density, prices per liter and per tonne with their changes,
 * shipping options and volume limits.
 */
package com.bridarel.mobileapp.model.newOffers

import java.io.Serializable

/**
 * Only passport, photo and warehouse may be null; implements Serializable for Java serialization.
 */
data class NewOffer(
    val category: String,
    val comment: String,
    val name: String,
    val fullName: String,
    val density: Double,
    val id: Int,
    val cfpp: Int,
    val passport: Passport?,
    val photo: Photo?,
    val priceChangePerLiter: Double,
    val priceChangePerTonne: Int,
    val pricePerLiter: Double,
    val pricePerTonne: Int,
    val shippingOptions: List<String>,
    val volumeLimits: VolumeLimits,
    val warehouse: Warehouse?,
    val vehicleOwnershipTypeRequired: Boolean,
) : Serializable {
}
