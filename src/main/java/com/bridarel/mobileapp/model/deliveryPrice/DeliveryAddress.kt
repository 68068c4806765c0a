/*
 * Holds one delivery address with its id, location text and main flag.
 */
package com.bridarel.mobileapp.model.deliveryPrice

data class DeliveryAddress(
        val address: String,
        val id: Int,
        val location: String,
        val main: Boolean
)
