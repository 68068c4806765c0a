/*
 * Groups drivers into two lists: most used and recently added.
 */
package com.bridarel.mobileapp.model.driver

data class JsonPreferredGroups(
    val mostUsedCollection: List<Driver>,
    val recentlyAddedCollection: List<Driver>
)
