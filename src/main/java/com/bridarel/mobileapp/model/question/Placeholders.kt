/*
 * Pairs a number with its units as text, serializable for use inside Question.
 */
package com.bridarel.mobileapp.model.question

import java.io.Serializable

data class Placeholders(
    val number: String,
    val units: String
) : Serializable
