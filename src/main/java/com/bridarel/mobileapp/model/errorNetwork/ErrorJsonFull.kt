/*
 * Holds the same three fields as ErrorJson: a code, a list of errors and a message.
 */
package com.bridarel.mobileapp.model.errorNetwork

data class ErrorJsonFull(
    val code: Int,
    val errors: List<Error>,
    val message: String
)
