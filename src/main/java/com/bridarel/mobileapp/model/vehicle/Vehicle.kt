/*
 * Serializable vehicle record whose id, sections and ownershipType may be null, while model,
 * number and trailer fields are non-null strings.
 */
package com.bridarel.mobileapp.model.vehicle

import java.io.Serializable

data class Vehicle(
    val id: Int?,
    val model: String,
    val number: String,
    val sections: List<Section>?,
    val trailerModel: String,
    val trailerNumber: String,
    val ownershipType: String?
) : Serializable
