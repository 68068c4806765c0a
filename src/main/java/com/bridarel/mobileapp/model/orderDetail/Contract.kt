/*
 * Carries one contract record: id, number, start date, integer balance, contractor id, archived
 * and main flags, and attached files; Java-serializable.
 */
package com.bridarel.mobileapp.model.orderDetail

import com.bridarel.mobileapp.model.contracts.File
import java.io.Serializable

data class Contract(
    val archived: Boolean,
    val balance: Int,
    val contractorId: Int,
    val dateStart: String,
    val files: List<File>,
    val id: Int,
    val main: Boolean,
    val number: String
) : Serializable
