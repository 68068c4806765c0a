/*
 * Pairs a list of order entries with their metadata, whose only field is an integer total.
 */
package com.bridarel.mobileapp.model.search

data class Orders(
    val collection: List<CollectionOrders>,
    val meta: MetaOrders
)
