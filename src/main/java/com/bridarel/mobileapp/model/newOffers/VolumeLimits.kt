/*
 * Groups the lt and tn limits of one offer; Serializable.
 */
package com.bridarel.mobileapp.model.newOffers

import java.io.Serializable

data class VolumeLimits(
    val lt: Lt,
    val tn: Tn
) : Serializable
