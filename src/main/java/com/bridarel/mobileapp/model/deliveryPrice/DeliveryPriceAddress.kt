/*
 * Pairs a delivery price and per-tonne price with the address text and its MapKit Point.
 */
package com.bridarel.mobileapp.model.deliveryPrice

import com.yandex.mapkit.geometry.Point

data class DeliveryPriceAddress(
        val price: Double,
        val pricePerTonne: Double,
        val address: String,
        val point: Point
)
