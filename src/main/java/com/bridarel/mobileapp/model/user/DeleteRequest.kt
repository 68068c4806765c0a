/*
 * Immutable value holding a status string and two integer times whose names count them in seconds.
 */
package com.bridarel.mobileapp.model.user

data class DeleteRequest(
    val status: String,
    val timeToExecuteInSeconds: Int,
    val timeToCodeExpirationInSeconds: Int
)
