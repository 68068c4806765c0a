/*
 * Wraps a list of Organization values under one collection property, serializable as a single
 * object.
 */
package com.bridarel.mobileapp.model.organization

import java.io.Serializable

data class OrganizationsJson(
    val collection: List<Organization>
):Serializable
