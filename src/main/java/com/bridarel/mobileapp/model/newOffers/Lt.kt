/*
 * Serializable pair of Double values for a minimum and a maximum.
 */
package com.bridarel.mobileapp.model.newOffers

import java.io.Serializable

data class Lt(
    val max: Double,
    val min: Double
):Serializable
