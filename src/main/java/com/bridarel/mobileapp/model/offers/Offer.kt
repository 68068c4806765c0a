/*
 * One offer record; per-liter price and density are Doubles, while per-ton price and its change
 * are Ints.
 */
package com.bridarel.mobileapp.model.offers

import java.io.Serializable

data class Offer(
    val comment: String,
    val density: Double,
    val highlight: Boolean,
    val id: Int,
    val loading: String,
    val passport: String,
    val photo: String,
    val pricePerLiter: Double,
    val pricePerTon: Int,
    val pricePerTonChange: Int,
    val title: String,
    val uuid: String
) : Serializable
