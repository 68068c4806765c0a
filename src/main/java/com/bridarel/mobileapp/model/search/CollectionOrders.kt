/*
 * Holds one order's summary, using Status from the order package, with createdAt kept as unparsed
 * text.
 */
package com.bridarel.mobileapp.model.search

import com.bridarel.mobileapp.model.order.Status

data class CollectionOrders(
    val contractorName: String,
    val createdAt: String,
    val number: String,
    val offerCategory: String,
    val offerName: String,
    val status: Status,
    val warehouseName: String
)
