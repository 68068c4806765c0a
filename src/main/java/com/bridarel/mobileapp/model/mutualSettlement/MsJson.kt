/*
 * Wraps a list of Contractor records in a single collection field.
 */
package com.bridarel.mobileapp.model.mutualSettlement

data class MsJson(
    val collection: List<Contractor>
)
