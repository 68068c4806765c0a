/*
 * Wraps a list of History entries in one collection field; equality compares the whole list.
 */
package com.bridarel.mobileapp.model.ipHistory

data class JsonIpHistory(val collection: List<History>)
