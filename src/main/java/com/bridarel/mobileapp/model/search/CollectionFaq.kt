/*
 * One FAQ entry holding an id and its question text, serializable.
 */
package com.bridarel.mobileapp.model.search

import java.io.Serializable

data class CollectionFaq(
    val id: String,
    val question: String
) : Serializable
