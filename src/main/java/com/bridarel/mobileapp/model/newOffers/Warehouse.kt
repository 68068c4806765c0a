/*
 * Holds a warehouse's name, address, location, region and uuid, all as non-null strings.
 */
package com.bridarel.mobileapp.model.newOffers

import java.io.Serializable

data class Warehouse(
    val address: String,
    val location: String,
    val name: String,
    val region: String,
    val uuid: String
) : Serializable
