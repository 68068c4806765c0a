package com.bridarel.mobileapp.utils

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Fills one labelled row: the value goes into the text and the row shows, or, with no value, the
 * row is hidden.
 */
object LinearCheck {

    fun check(value: String, text: TextView, row: LinearLayout) {
        checkNull(value, text, row)
    }

    fun checkNull(value: String?, text: TextView, row: LinearLayout) {
        if (value.isNullOrEmpty()) {
            row.visibility = View.GONE
        } else {
            text.text = value
            row.visibility = View.VISIBLE
        }
    }

    /**
     * The values are shown one per line.
     */
    fun checkList(value: List<String>, text: TextView, row: LinearLayout) {
        checkNull(value.joinToString("\n"), text, row)
    }
}
