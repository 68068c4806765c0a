/*
 * Holds a signer's name parts and position; same shape as Manager.
 */
package com.bridarel.mobileapp.model.innData

import java.io.Serializable

data class Signer(
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val position: String
): Serializable
