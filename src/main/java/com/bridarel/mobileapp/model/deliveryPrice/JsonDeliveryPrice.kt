/*
 * Holds a distance, a total price and a per-tonne price, all as doubles.
 */
package com.bridarel.mobileapp.model.deliveryPrice

data class JsonDeliveryPrice(
        val distance: Double,
        val price: Double,
        val pricePerTonne: Double
)
