/*
 * Holds one order's full detail as immutable values. It groups the product, volume, status,
 * parties, files and several price figures into nested model objects.
 */
package com.bridarel.mobileapp.model.orderDetail

import com.bridarel.mobileapp.model.contracts.File
import java.io.Serializable

/**
 * Only the two deadlines may be null. Java serialization of an instance works only when every
 * nested object it holds is also Serializable.
 */
data class OrderDetailJson (
    val bills: List<Bill>,
    val contract: Contract,
    val contractAnnexes: List<ContractAnnexe>,
    val contractor: Contractor,
    val createdAt: String,
    val delivery: Delivery,
    val invoices: List<Any?>,
    val manager: String,
    val managerData: ManagerData,
    val number: String,
    val product: Product,
    val relatedFiles: List<File>,
    val status: Status,
    val totalPrice: Double,
    val volume: Volume,
    val paymentDeadline: String?,
    val shipmentDeadline: String?,
    val credit: Boolean,
    val priceTotal: Double,
    val pricePerUnit: Double

): Serializable
