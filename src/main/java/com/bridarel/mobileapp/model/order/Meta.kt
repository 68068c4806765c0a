/*
 * Holds three integer counts (limit, offset and total) as an immutable, Java-serializable value.
 */
package com.bridarel.mobileapp.model.order

import java.io.Serializable

data class Meta(
    val limit: Int,
    val offset: Int,
    val total: Int
) : Serializable
