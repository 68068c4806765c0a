/*
 * Wraps a list of PriceChange points under the collection field, kept in list order.
 */
package com.bridarel.mobileapp.model.chart

data class PriceChangeJson(
    val collection: List<PriceChange>
)
