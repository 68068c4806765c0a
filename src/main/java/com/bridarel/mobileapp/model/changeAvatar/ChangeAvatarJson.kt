/*
 * Carries a single uuid string as an immutable value.
 */
package com.bridarel.mobileapp.model.changeAvatar

data class ChangeAvatarJson(
    val uuid: String,
)
