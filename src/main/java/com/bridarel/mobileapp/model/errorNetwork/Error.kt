package com.bridarel.mobileapp.model.errorNetwork

/**
 * One entry of an error answer's errors list; code names the failed rule, e.g. "USER_EMAIL_EXISTS".
 */
data class Error(
    val code: String
)
