/*
 * Pairs an answer string with its list of Content items as one immutable value.
 */
package com.bridarel.mobileapp.model.faq

data class AnswerWithContent(
    val answer: String,
    val content: List<Content>
)
