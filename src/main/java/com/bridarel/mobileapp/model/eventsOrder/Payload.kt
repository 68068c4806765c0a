/*
 * Holds optional event details; every field is nullable, so callers must handle absent values.
 */
package com.bridarel.mobileapp.model.eventsOrder

data class Payload(
    val confirmationRequired: Boolean?,
    val changeset: List<String>?,
    val status: String?,
    val comment: String?,
    val by: String?,
    val reason: String?
)
