/*
 * Mutable Serializable section record; because its fields are var, data-class equality and
 * hashCode follow their current values.
 */
package com.bridarel.mobileapp.model.vehicle

import java.io.Serializable

data class Section(
    var number: Int,
    var volume: Int,
    var volumeInSection: Long
) : Serializable
