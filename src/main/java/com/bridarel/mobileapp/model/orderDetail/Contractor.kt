/*
 * Identifies a contractor by name, type string and inn, all non-null; serializable.
 */
package com.bridarel.mobileapp.model.orderDetail

import java.io.Serializable

data class Contractor(
    val inn: String,
    val name: String,
    val type: String,
): Serializable
