/*
 * Groups a bank's bic, correspondent account and name as three immutable strings.
 */
package com.bridarel.mobileapp.model.bankData

data class BankJson(
    val bic: String,
    val correspondentAccount: String,
    val name: String
)
