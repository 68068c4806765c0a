/*
 * Wraps a list of orders together with its Meta as one serializable value.
 */
package com.bridarel.mobileapp.model.order

import java.io.Serializable

data class OrderJson(
    val collection: List<Order>,
    val meta: Meta
): Serializable
