/*
 * Holds the same single LocalityName string as Locality, as a separate type.
 */
package com.bridarel.mobileapp.model.geoCoder

data class LocalityX(
    val LocalityName: String
)
