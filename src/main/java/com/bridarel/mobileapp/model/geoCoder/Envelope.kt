package com.bridarel.mobileapp.model.geoCoder

/**
 * Two corners, each "longitude latitude".
 */
data class Envelope(
    val lowerCorner: String,
    val upperCorner: String
)
