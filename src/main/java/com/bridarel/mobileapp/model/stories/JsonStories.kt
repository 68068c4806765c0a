/*
 * Wraps a list of stories and implements java.io.Serializable, so every Stories and Slide it holds
 * must be serializable too.
 */
package com.bridarel.mobileapp.model.stories

import java.io.Serializable

data class JsonStories (
    val collection: List<Stories>
): Serializable
