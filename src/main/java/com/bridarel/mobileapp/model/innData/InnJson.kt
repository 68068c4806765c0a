/*
 * Holds a record of address, names, identifying codes and an optional manager and signer; id and
 * type may be null.
 */
package com.bridarel.mobileapp.model.innData

import java.io.Serializable

/**
 * Java serialization of this class requires Manager and Signer to stay Serializable too.
 */
data class InnJson(
    val address: String,
    val fullName: String,
    val id: Int?,
    val kpp: String,
    val name: String,
    val ogrn: String,
    val okpo: String,
    val okved: String,
    val type: String?,
    val manager: Manager?,
    val signer: Signer?
) : Serializable
