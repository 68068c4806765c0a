/*
 * Wraps one locality name string under the key LocalityName.
 */
package com.bridarel.mobileapp.model.geoCoder

data class Locality(
    val LocalityName: String
)
