/*
 * Holds one offer's fields, with price as Int and shipping options as a list, and unlike the FAQ
 * types it is not Serializable.
 */
package com.bridarel.mobileapp.model.search

data class CollectionOffers(
    val categoryName: String,
    val density: Double,
    val district: String,
    val id: Int,
    val name: String,
    val price: Int,
    val shippingOptions: List<String>,
    val warehouseName: String
)
