/*
 * Pairs an address string with a Location; neither may be null.
 */
package com.bridarel.mobileapp.model.organization

import java.io.Serializable

data class DeliveryAddresse(
    val address: String,
    val location: Location
): Serializable
