/*
 * Top-level filter value combining category, district and shipping-option lists together.
 */
package com.bridarel.mobileapp.model.offersFilters

data class OffersFilters(
    val categories: List<Category>,
    val districts: List<District>,
    val shippingOptions: List<ShippingOptions>
)
