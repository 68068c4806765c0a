/*
 * Wraps a list of contracts under a single collection property.
 */
package com.bridarel.mobileapp.model.contracts

data class ContractsJson(
   val collection: List<Contract>
)
