/*
 * Groups Questions under an id, title, platform and role; it is Serializable, like the Question
 * and Content values inside it.
 */
package com.bridarel.mobileapp.model.faq

import java.io.Serializable

data class FaqSections(
    val id: Int,
    val platform: String,
    val questions: List<Question>,
    val title: String,
    val role: String
) : Serializable
