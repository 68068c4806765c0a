/*
 * Groups offers, orders and faq; only orders is nullable, so callers must handle it being absent.
 */
package com.bridarel.mobileapp.model.search

data class Results (
    val offers: Offers,
    val orders: Orders?,
    val faq: Faq,
)
