/*
 * Holds a driver's license, name, phone and identity document; id and uuid are nullable.
 */
package com.bridarel.mobileapp.model.driver

import java.io.Serializable

data class Driver(
    val driverLicense: String,
    val id: Int?,
    val identityDocument: IdentityDocument,
    val name: String,
    val phone: String,
    val uuid: String?
) : Serializable
