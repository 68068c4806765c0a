package com.bridarel.mobileapp.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the field's digits laid out in the mask, where each '#' takes one digit, e.g.
 * "+7 (###) ### ## ##" turns 9161234567 into "+7 (916) 123 45 67". Digits of the mask's own
 * prefix ("+7") are not counted as typed digits, also when a stored number that has them
 * (79161234567) is set.
 */
class MaskTextWatcher(private val editText: EditText, private val mask: String) : TextWatcher {

    private var selfChange = false
    private val prefix = mask.substringBefore('#').trimEnd(' ', '(')

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (selfChange || s == null) return
        var digits = s.filter { it.isDigit() }.toString()
        val prefixDigits = prefix.filter { it.isDigit() }
        if (prefix.isNotEmpty() && (s.startsWith(prefix) || digits.length > mask.count { it == '#' } && digits.startsWith(prefixDigits))) {
            digits = digits.drop(prefixDigits.length)
        }
        val formatted = StringBuilder()
        var next = 0
        for (c in mask) {
            if (next == digits.length) break
            if (c == '#') formatted.append(digits[next++]) else formatted.append(c)
        }
        if (formatted.toString() != s.toString()) {
            selfChange = true
            editText.setText(formatted)
            editText.setSelection(formatted.length)
            selfChange = false
        }
    }
}
