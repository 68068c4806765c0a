/*
 * Describes one story slide with a background, id, text, title and integer time, and implements
 * java.io.Serializable.
 */
package com.bridarel.mobileapp.model.stories

import java.io.Serializable

data class Slide (
    val background: String,
    val id
    : Int,
    val text: String,
    val time: Int,
    val title: String
): Serializable
