/*
 * Records whether a delivery truck needs a pump, with hose thickness and length as integers.
 */
package com.bridarel.mobileapp.model.orderDetail

import java.io.Serializable

data class TruckRequirements (
    val hasPump: Boolean,
    val hoseThickness: Int,
    val hoseLength: Int
) : Serializable
