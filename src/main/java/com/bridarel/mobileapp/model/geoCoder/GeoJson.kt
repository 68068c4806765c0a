package com.bridarel.mobileapp.model.geoCoder

/**
 * A geocoder answer: the addresses found for the asked point, nearest first.
 */
data class GeoJson(
    val results: List<Address>
)
