/*
 * Holds Kotlin extension functions for Android views and contexts: visibility shortcuts, clearing
 * of field errors, a collapsible-section toggle, soft-keyboard control, a long toast and a red
 * snackbar. They keep no shared state, and each call acts only on its receiver and arguments.
 */
package com.bridarel.mobileapp.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.bridarel.mobileapp.R

/**
 * LENGTH_LONG keeps the toast up for the platform's long duration.
 */
fun Context.toast(message: CharSequence) =
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()


fun ProgressBar.show() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's layout space, while gone() removes it from layout.
 */
fun ProgressBar.hide() {
    visibility = View.INVISIBLE
}

fun ProgressBar.gone() {
    visibility = View.GONE
}

fun LinearLayout.show() {
    visibility = View.VISIBLE
}

fun LinearLayout.gone() {
    visibility = View.GONE
}

fun RelativeLayout.gone() {
    visibility = View.GONE
}

fun RelativeLayout.show() {
    visibility = View.VISIBLE
}

fun LinearLayout.hide() {
    visibility = View.INVISIBLE
}

fun ConstraintLayout.hide() {
    visibility = View.INVISIBLE
}

fun ConstraintLayout.gone() {
    visibility = View.GONE
}

fun ConstraintLayout.show() {
    visibility = View.VISIBLE
}

fun TextView.hide() {
    visibility = View.INVISIBLE
}

fun TextView.show() {
    visibility = View.VISIBLE
}

fun TextView.gone() {
    visibility = View.GONE
}

fun ImageView.hide() {
    visibility = View.INVISIBLE
}

fun ImageView.show() {
    visibility = View.VISIBLE
}

fun ImageButton.show() {
    visibility = View.VISIBLE
}

fun ImageButton.gone() {
    visibility = View.GONE
}

/**
 * Here hide means GONE, unlike the INVISIBLE of the typed versions above. Extensions resolve on
 * the static type, so a TextView held as a View collapses instead of staying in place.
 */
fun View.hide() {
    visibility = View.GONE
}

fun MaterialCardView.show() {
    visibility = View.VISIBLE
}

fun MaterialCardView.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * The message shows under the field until error is set to null, as onTextChanged does.
 */
fun TextInputLayout.setError(errorText: String) {
    error = errorText

}

/**
 * Any edit clears the layout's error; each call adds another watcher and never removes earlier
 * ones.
 */
fun EditText.onTextChanged(textInputLayout: TextInputLayout) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            textInputLayout.error = null
        }

        override fun afterTextChanged(editable: Editable?) {
        }
    })
}


fun LinearLayout.expand(textView: TextView) {
    val wrapper = this
    // Only GONE counts as collapsed: VISIBLE or INVISIBLE sections both go to GONE with a down
    // arrow.
    if (wrapper.visibility == View.GONE) {
        wrapper.visibility = View.VISIBLE
        // The arguments are start, top, end and bottom drawable ids, where 0 means none, so only
        // the trailing arrow changes.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_baseline_arrow_drop_up_24,
            0
        )
    } else {
        wrapper.visibility = View.GONE
        textView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_baseline_arrow_drop_down_24,
            0
        )
    }
}

fun String.toEditable(): Editable =
    Editable.Factory.getInstance().newEditable(this)


fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or no activity; the root view supplies the window
    // token.
    view?.also {
        activity?.hideKeyboard(it)
    }
}

fun Activity.hideKeyboard() {
    // The keyboard is hidden only when some view in the activity has focus.
    if (currentFocus == null)
        View(this)
    else
        currentFocus?.let {
            hideKeyboard(it)
        }

}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 hides the keyboard whether it was opened by the user or by code.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.showKeyboard() {
    val imm = context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput flips the current state, so calling this while the keyboard is open closes
    // it; the view only supplies the context.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun View.snackbar(message: String) {
    // The snackbar attaches through this view, shows briefly and always has a red background.
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).apply {
        setBackgroundTint(Color.RED)
    }.show()
}
