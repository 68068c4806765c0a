/*
 * Holds one organization's full record as an immutable value: addresses, registration codes, bank
 * details, contacts and staff.
 */
package com.bridarel.mobileapp.model.organization

import java.io.Serializable

/**
 * Nullable properties may be absent; Java serialization also writes the nested requisites,
 * delivery addresses and employees, so their types must be serializable too.
 */
data class OrganizationDetail(
    val addressFact: String?,
    val addressLegal: String?,
    val addressPostal: String?,
    val alias: String?,
    val archived: Boolean,
    val balance: Double?,
    val bankRequisites: BankRequisites?,
    val confirmed: Boolean,
    val deliveryAddresses: List<DeliveryAddresse>,
    val employees: List<Employee>,
    val emails: List<String>,
    val firstName: String,
    val id: Int,
    val inn: String?,
    val kpp: String?,
    val lastName: String,
    val middleName: String,
    val name: String,
    val ogrn: String?,
    val okpo: String?,
    val okved: String?,
    val phone: String,
    val type: String,
    val uuid: String
):Serializable
