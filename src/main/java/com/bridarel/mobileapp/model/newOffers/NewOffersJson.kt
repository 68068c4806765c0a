/*
 * Wraps a NewOffer list in a single collection field.
 */
package com.bridarel.mobileapp.model.newOffers

data class NewOffersJson(
    val collection: List<NewOffer>
)
