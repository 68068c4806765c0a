/*
 * Inflates the server-error layout and makes its positive button dismiss the dialog; views are
 * found by id, so no reference outlives the view.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.bridarel.mobileapp.R

/**
 * The server-error notice of Dialogs.serverErrorShowDialog, as a dialog fragment.
 */
class NotificationDialogServerError : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_notification_server_error, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs a Button with id positiveButton in that layout; without one, findViewById gives
        // null and this line throws.
        view.findViewById<Button>(R.id.positiveButton).setOnClickListener { dismiss() }
    }
}
