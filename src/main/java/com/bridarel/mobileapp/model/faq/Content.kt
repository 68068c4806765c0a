/*
 * Holds a type and value pair, both nullable; it is Serializable so the Serializable Question and
 * FaqSections holding it can be serialized too.
 */
package com.bridarel.mobileapp.model.faq

import java.io.Serializable

data class Content(
    val type: String?,
    val value: String?
) : Serializable
