/*
 * Wraps a list of delivery addresses under one collection property, shaped like ContractsJson.
 */
package com.bridarel.mobileapp.model.deliveryPrice

data class ListDeliveryAddresses(
        val collection: List<DeliveryAddress>
)
