/*
 * Wraps a Question with remaining and total attempt counts, serializable as one object.
 */
package com.bridarel.mobileapp.model.question

import java.io.Serializable

data class QuestionJson(
    val attemptsRemaining: Int,
    val attemptsTotal: Int,
    val question: Question
) : Serializable
