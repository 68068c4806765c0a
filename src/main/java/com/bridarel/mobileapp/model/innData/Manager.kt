/*
 * Holds a manager's name parts and position, nested inside InnJson.
 */
package com.bridarel.mobileapp.model.innData

import java.io.Serializable

data class Manager(
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val position: String
): Serializable
