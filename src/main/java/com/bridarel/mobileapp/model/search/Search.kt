/*
 * Wraps the search results, which may be null, so callers need a null check before reading offers
 * or orders.
 */
package com.bridarel.mobileapp.model.search

data class Search (
    val results: Results?
)
