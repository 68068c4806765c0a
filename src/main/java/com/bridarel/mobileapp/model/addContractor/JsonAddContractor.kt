package com.bridarel.mobileapp.model.addContractor

/**
 * The id the server gave the new contractor.
 */
data class JsonAddContractor(
    val id: Int
)
