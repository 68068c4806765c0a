/*
 * Describes one order as an immutable value grouping its product, volume, status, parties,
 * deadlines, total price and lists of related documents.
 */
package com.bridarel.mobileapp.model.order

import com.bridarel.mobileapp.model.contracts.Contract
import java.io.Serializable

/**
 * Java serialization of an Order also serializes every nested value, so each one must be
 * serializable at runtime.
 */
data class Order(
    val bills: List<Any>,
    val contract: Contract?,
    val contractAnnexes: List<Any>,
    val contractor: Contractor,
    val createdAt: String,
    val delivery: Delivery,
    val invoices: List<Any>,
    val manager: String?,
    val number: String,
    val product: Product,
    val relatedFiles: List<Any>,
    val status: Status,
    val totalPrice: Double,
    val managerData: ManagerData?,
    val volume: Volume,
    val paymentDeadline: String,
    val shipmentDeadline: String,
    val credit: Boolean
) : Serializable
