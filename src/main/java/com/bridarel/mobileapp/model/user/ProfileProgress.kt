/*
 * Immutable value joining a list of Detail entries with one integer value.
 */
package com.bridarel.mobileapp.model.user

data class ProfileProgress(
    val details: List<Detail>,
    val value: Int
)
