/*
 * Describes one contract attachment by id, name, description, state, type and link, all
 * Java-serializable.
 */
package com.bridarel.mobileapp.model.contracts

import java.io.Serializable

data class File(
        val description: String,
        val id: Int,
        val name: String,
        val state: String,
        val type: String,
        val link: String,
) : Serializable
