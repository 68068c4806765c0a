/*
 * Wraps a single Envelope value, with no other data or behaviour.
 */
package com.bridarel.mobileapp.model.geoCoder

data class BoundedBy(
    val Envelope: Envelope
)
