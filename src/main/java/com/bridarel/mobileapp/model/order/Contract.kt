/*
 * Holds one contract as an immutable, Java-serializable value, together with its list of File
 * records.
 */
package com.bridarel.mobileapp.model.order

import java.io.Serializable

/**
 * The balance field is typed Any, so readers must cast it before using it as a number or string.
 */
data class Contract(
    val archived: Boolean,
    val balance: Any,
    val contractorId: Int,
    val dateStart: String,
    val files: List<File>,
    val id: Int,
    val main: Boolean,
    val number: String
) : Serializable
