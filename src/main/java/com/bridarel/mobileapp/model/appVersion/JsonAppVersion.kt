package com.bridarel.mobileapp.model.appVersion

/**
 * Whether the asked app version is still served, and the newest version there is.
 */
data class JsonAppVersion(
    val supported: Boolean,
    val actualVersion: String
)
