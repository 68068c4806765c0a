/*
 * Holds a manager's name and email as non-null strings; Java-serializable.
 */
package com.bridarel.mobileapp.model.orderDetail

import java.io.Serializable

data class ManagerData(
    val email: String,
    val name: String
) : Serializable
