/*
 * Holds one integer total for the orders part of a search result.
 */
package com.bridarel.mobileapp.model.search

data class MetaOrders (
    val total: Int
)
