/*
 * Immutable user record of id, names, contact, avatar and roles; deleteRequest may be null, so
 * readers must check it.
 */
package com.bridarel.mobileapp.model.user

data class UserJson(
    val id: Int,
    val avatar: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val name: String,
    val phone: String,
    val roles: List<String>,
    val deleteRequest: DeleteRequest?
)
