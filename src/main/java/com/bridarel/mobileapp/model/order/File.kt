/*
 * Holds one attached file as an immutable, Java-serializable record that Contract lists.
 */
package com.bridarel.mobileapp.model.order

import java.io.Serializable

data class File(
    val description: String,
    val id: Int,
    val name: String,
    val state: String,
    val type: String,
    val link: String
) : Serializable
