/*
 * Pairs a news category's numeric id with its title; Java-serializable.
 */
package com.bridarel.mobileapp.model.news

import java.io.Serializable

data class Category(
    val id: Int,
    val title: String
) : Serializable
