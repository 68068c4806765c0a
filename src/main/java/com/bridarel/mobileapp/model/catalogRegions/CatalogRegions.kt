/*
 * Wraps a list of Collection entries; inside this package, Collection means the local data class
 * rather than Kotlin's standard interface.
 */
package com.bridarel.mobileapp.model.catalogRegions

data class CatalogRegions(
    val collection: List<Collection>
)
