/*
 * Holds one contractor as an immutable, Java-serializable record of three strings.
 */
package com.bridarel.mobileapp.model.order

import java.io.Serializable

data class Contractor(
    val inn: String,
    val name: String,
    val type: String
) : Serializable
