/*
 * Same date, files and number shape as Bill, kept as a separate serializable type.
 */
package com.bridarel.mobileapp.model.orderDetail

import com.bridarel.mobileapp.model.contracts.File
import java.io.Serializable

data class ContractAnnexe(
    val date: String,
    val files: List<File>,
    val number: String
) : Serializable
