/*
 * Immutable value type of four strings, nested in each History entry as its application.
 */
package com.bridarel.mobileapp.model.ipHistory

data class Application(
    val deviceType: String,
    val name: String,
    val platform: String,
    val type: String
)
