/*
 * Describes a named position, its start kept as text, with optional credentials.
 */
package com.bridarel.mobileapp.model.organization

import java.io.Serializable

data class Position(
    val activeFrom: String,
    val credentials: Credentials?,
    val name: String
):Serializable
