/*
 * Holds one part of an Address, pairing a kind label with its name.
 */
package com.bridarel.mobileapp.model.geoCoder

data class Component(
    val kind: String,
    val name: String
)
