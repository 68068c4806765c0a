/*
 * Groups a list of news items with Meta data; not Serializable itself.
 */
package com.bridarel.mobileapp.model.news

data class JsonNews(
    val collection: List<News>,
    val meta: Meta
)
