/*
 * Immutable contract record with a Double balance and a File list; because it is Serializable,
 * serializing an instance also needs the list and each File in it to be serializable.
 */
package com.bridarel.mobileapp.model.msDetail

import com.bridarel.mobileapp.model.contracts.File
import java.io.Serializable

data class ContractMs(
    val archived: Boolean,
    val balance: Double,
    val contractorId: Int,
    val dateStart: String,
    val files: List<File>,
    val id: Int,
    val number: String
)  : Serializable
