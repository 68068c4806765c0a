/*
 * Immutable record of a date, number and type, all required strings.
 */
package com.bridarel.mobileapp.model.organization

import java.io.Serializable

data class Credentials(
    val date: String,
    val number: String,
    val type: String
): Serializable
