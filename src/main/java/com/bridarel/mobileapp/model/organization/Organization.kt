/*
 * Immutable organization snapshot where only firstName and lastName may be null; data-class
 * equality compares every field, including balance and emails.
 */
package com.bridarel.mobileapp.model.organization

import java.io.Serializable

data class Organization(
    val archived: Boolean,
    val balance: Double,
    val confirmed: Boolean,
    val emails: List<String>,
    val firstName: String?,
    val id: Int,
    val inn: String,
    val lastName: String?,
    val name: String,
    val phone: String,
    val type: String,
    val uuid: String
): Serializable
