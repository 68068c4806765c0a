/*
 * Groups CategoryX entries, each holding offers, under one titled top-level category.
 */
package com.bridarel.mobileapp.model.offers

import java.io.Serializable

data class Category(
    val categories: List<CategoryX>,
    val title: String
) : Serializable
