/*
 * Couples question text with its Placeholders, which must also be Serializable for this to
 * serialize.
 */
package com.bridarel.mobileapp.model.question

import java.io.Serializable

data class Question(
    val placeholders: Placeholders,
    val text: String
) : Serializable
