/*
 * Top-level container of offer categories; unlike its parts, not Serializable.
 */
package com.bridarel.mobileapp.model.offers

data class JsonOffer(
    val categories: List<Category>
)
