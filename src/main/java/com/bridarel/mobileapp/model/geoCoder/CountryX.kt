/*
 * Wraps a single LocalityX, reached from Country through its Country property.
 */
package com.bridarel.mobileapp.model.geoCoder

data class CountryX(
    val Locality: LocalityX
)
