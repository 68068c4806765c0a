/*
 * Carries only a total count, used as the meta part of Faq.
 */
package com.bridarel.mobileapp.model.search

data class MetaFaq(
    val total: Int
)
