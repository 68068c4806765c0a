/*
 * Holds three integers, limit, offset and total, as a Java-serializable value.
 */
package com.bridarel.mobileapp.model.news

import java.io.Serializable

data class Meta(
    val limit: Int,
    val offset: Int,
    val total: Int
) : Serializable
