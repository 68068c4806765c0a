/*
 * Holds one question with its id, answer text and attached Content list; it is Serializable, like
 * its Content items.
 */
package com.bridarel.mobileapp.model.faq

import java.io.Serializable

data class Question(
    val id: Int,
    val answer: String,
    val question: String,
    val content: List<Content>
) : Serializable
