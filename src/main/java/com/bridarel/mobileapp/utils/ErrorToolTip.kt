package com.bridarel.mobileapp.utils

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shows a field's error under it, in the row that holds the error text.
 */
object ErrorToolTip {

    fun display(linear: LinearLayout, text: TextView, message: String) {
        text.text = message
        linear.visibility = View.VISIBLE
    }

    fun isEmailValid(email: String): Boolean = ValidationUtil.isEmailValid(email)
}
