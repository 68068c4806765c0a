/*
 * Immutable person record with name parts, gender, a signer flag and uuid; only position may be
 * null.
 */
package com.bridarel.mobileapp.model.organization

import java.io.Serializable

data class Employee(
    val firstName: String,
    val gender: String,
    val isSigner: Boolean,
    val lastName: String,
    val middleName: String,
    val position: Position?,
    val uuid: String
): Serializable
