/*
 * Wraps a list of ContractMs records in one collection field; unlike ContractMs, this wrapper is
 * not Serializable.
 */
package com.bridarel.mobileapp.model.msDetail

data class JsonMsDetail(val collection: List<ContractMs>)
