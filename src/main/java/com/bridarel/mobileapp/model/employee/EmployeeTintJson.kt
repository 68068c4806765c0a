/*
 * Holds three non-nullable string lists: credentialsType, positionCompany and
 * positionEntrepreneur.
 */
package com.bridarel.mobileapp.model.employee

data class EmployeeTintJson(
    val credentialsType: List<String>,
    val positionCompany: List<String>,
    val positionEntrepreneur: List<String>
)
