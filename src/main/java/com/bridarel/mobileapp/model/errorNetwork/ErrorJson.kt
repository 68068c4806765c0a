package com.bridarel.mobileapp.model.errorNetwork

/**
 * Data class equality is by type, so this never equals ErrorJsonFull with identical fields.
 */
data class ErrorJson(
    val code: Int,
    val errors: List<Error>,
    val message: String
)

/**
 * The error body parsed as ErrorJson. Null for no body, an empty body, or a body that is not this
 * JSON, such as a gateway's error page. The body is read, and so consumed, once.
 */
fun okhttp3.ResponseBody?.toErrorJson(): ErrorJson? =
    runCatching { com.google.gson.Gson().fromJson(this?.string(), ErrorJson::class.java) }.getOrNull()
