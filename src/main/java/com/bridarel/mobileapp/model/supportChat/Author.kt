/*
 * Holds one author's avatar, email, integer id and name as read-only values.
 */
package com.bridarel.mobileapp.model.supportChat

data class Author(
    val avatar: String,
    val email: String,
    val id: Int,
    val name: String
)
