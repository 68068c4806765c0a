/*
 * Immutable bank details with four nullable string fields; implements Java Serializable.
 */
package com.bridarel.mobileapp.model.organization

import java.io.Serializable

data class BankRequisites(
    val account: String?,
    val bankName: String?,
    val bik: String?,
    val correspondentAccount: String?
): Serializable
