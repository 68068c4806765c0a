/*
 * Pairs a list of offer entries with the metadata object for those offers in search results.
 */
package com.bridarel.mobileapp.model.search

data class Offers (
    val collection: List<CollectionOffers>,
    val meta: MetaOffers
)
