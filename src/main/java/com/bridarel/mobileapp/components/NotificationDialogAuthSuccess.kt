/*
 * Inflates the shared notification layout and puts the registration message into its mainText
 * view; no click handler is set here.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bridarel.mobileapp.R

/**
 * The success notice shown after registration, on the layout of the other success notices.
 */
class NotificationDialogAuthSuccess : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_notification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is looked up by id and no binding is kept, so nothing has to be cleared in
        // onDestroyView.
        view.findViewById<TextView>(R.id.mainText).text = "Вы успешно зарегистрировались!"
    }
}
