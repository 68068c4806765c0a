package com.bridarel.mobileapp.model.addDriver

/**
 * The id the server gave the new driver.
 */
data class JsonAddDriver(
    val id: Int?
)
