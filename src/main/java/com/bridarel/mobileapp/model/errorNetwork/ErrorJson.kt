package com.bridarel.mobileapp.model.errorNetwork

/**
 * Data class equality is by type, so this never equals ErrorJsonFull with identical fields.
 */
data class ErrorJson(
    val code: Int,
    val errors: List<Error>,
    val message: String
)
