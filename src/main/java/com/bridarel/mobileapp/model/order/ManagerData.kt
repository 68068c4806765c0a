/*
 * Holds a manager's email and name as an immutable, Java-serializable pair.
 */
package com.bridarel.mobileapp.model.order

import java.io.Serializable

data class ManagerData(
    val email: String,
    val name: String
) : Serializable
