/*
 * Stores identity document fields as plain strings; it is Serializable because Driver, which holds
 * one, is too.
 */
package com.bridarel.mobileapp.model.driver

import java.io.Serializable

data class IdentityDocument(
    val birthDate: String,
    val birthPlace: String,
    val issuedBy: String,
    val issuedCode: String,
    val issuedDate: String,
    val number: String,
    val registrationAddress: String,
    val series: String,
    val type: String
) : Serializable
