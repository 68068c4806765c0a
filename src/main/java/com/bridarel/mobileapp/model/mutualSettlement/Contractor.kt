/*
 * Immutable, Java-serializable record of one contractor's identity, contact details, status flags
 * and balance.
 */
package com.bridarel.mobileapp.model.mutualSettlement

import java.io.Serializable

/**
 * firstName and lastName are typed Any, so they accept a value of any type.
 */
data class Contractor(
    val archived: Boolean,
    val balance: Double,
    val confirmed: Boolean,
    val firstName: Any,
    val id: Int,
    val inn: String,
    val lastName: Any,
    val name: String,
    val phone: String,
    val type: String,
    val uuid: String
) : Serializable
