/*
 * Describes one story with a cover, id, title and an ordered list of slides, and is Serializable
 * along with those slides.
 */
package com.bridarel.mobileapp.model.stories

import java.io.Serializable

data class Stories (
    val cover: String,
    val id: Int,
    val slides: List<Slide>,
    val title: String
): Serializable
