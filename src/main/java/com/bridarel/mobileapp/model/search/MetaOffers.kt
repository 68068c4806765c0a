/*
 * Carries only a total count for offers, with the same shape as MetaFaq.
 */
package com.bridarel.mobileapp.model.search

data class MetaOffers(
    val total: Int
)
