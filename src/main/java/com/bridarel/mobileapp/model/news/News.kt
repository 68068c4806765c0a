/*
 * One news item with categories and text fields; publishedAt stays an unparsed String.
 */
package com.bridarel.mobileapp.model.news

import java.io.Serializable

data class News(
    val categories: List<Category>,
    val content: String,
    val header: String,
    val id: Int,
    val previewPicture: String,
    val previewText: String,
    val publishedAt: String
) : Serializable
