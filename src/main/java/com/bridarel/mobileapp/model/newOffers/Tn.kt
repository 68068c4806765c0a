/*
 * Holds a max and min Double; destructuring yields max first, then min.
 */
package com.bridarel.mobileapp.model.newOffers

import java.io.Serializable

data class Tn(
    val max: Double,
    val min: Double
) : Serializable
