/*
 * Holds one contract's archive flag, balance, contractor id, start date text, attached files, id
 * and number; it is Java-serializable along with its files.
 */
package com.bridarel.mobileapp.model.contracts

import java.io.Serializable

data class Contract(
        val archived: Boolean,
        val balance: Double,
        val contractorId: Int,
        val dateStart: String,
        val files: List<File>,
        val id: Int,
        val number: String
) : Serializable
