/*
 * Has Author's four fields, but is a separate type that cannot stand in for Author.
 */
package com.bridarel.mobileapp.model.supportChat

data class Member(
    val avatar: String,
    val email: String,
    val id: Int,
    val name: String
)
