/*
 * Describes a bill by its number, date string and attached File list; Java-serializable.
 */
package com.bridarel.mobileapp.model.orderDetail

import com.bridarel.mobileapp.model.contracts.File
import java.io.Serializable

data class Bill(
    val date: String,
    val files: List<File>,
    val number: String
) : Serializable
