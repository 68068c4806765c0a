/*
 * Wraps exactly one non-null Driver in a driver field.
 */
package com.bridarel.mobileapp.model.driver

data class MostUsedCollection(
    val driver: Driver
)
