/*
 * Wraps the whole list of FaqSections under a single collection property.
 */
package com.bridarel.mobileapp.model.faq

data class FaqJson(val collection: List<FaqSections>)
