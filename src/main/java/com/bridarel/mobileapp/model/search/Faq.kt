/*
 * Groups a list of FAQ entries with MetaFaq, which carries their total count.
 */
package com.bridarel.mobileapp.model.search

data class Faq(
    val collection: List<CollectionFaq>,
    val meta: MetaFaq
)
