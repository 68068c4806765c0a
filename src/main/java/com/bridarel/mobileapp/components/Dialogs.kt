/*
 * Builds and shows one-off modal dialogs for an Android activity. Each function inflates a dialog
 * layout, may overwrite its header or main text, wraps the view in an AlertDialog and shows it at
 * once. Every function casts its Context to AppCompatActivity to reach the layout inflater, so
 * callers must pass an activity of that type or the cast throws. Error dialogs stay open until
 * their positive button is pressed, while most success notices close themselves on a main-thread
 * timer. No state is kept between calls: each call builds a fresh view and dialog, so calling a
 * function twice puts up two dialogs.
 */
package com.bridarel.mobileapp.components

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.ui.activity.MainActivity

/**
 * Holds no instance state; every function sits in the companion object, so callers use
 * Dialogs.functionName(context) without creating an instance.
 */
class Dialogs {
    companion object{
        /**
         * Shows the generic error layout exactly as its XML defines it, since no text is
         * overwritten. The dialog stays open until the positive button dismisses it.
         */
        fun authErrorShowDialog (context: Context){
            // The cast is the precondition shared by every function here: a plain application or
            // service Context fails with ClassCastException before anything is shown.
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            // The view is inflated with a null parent because the dialog supplies its own
            // container through setView. As a result, the layout_ attributes on the layout's root
            // element are not applied.
            val dialogView: View = inflater.inflate(R.layout.dialog_notification_error, null)
            // The button is looked up before the dialog exists. The reference stays valid because
            // this same view object is handed to setView below.
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)

            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)

            val alertDialog: AlertDialog = builder.create()

            // Taps outside the dialog do not close it. The back key can still cancel it, because
            // setCancelable is never called and AlertDialog is cancelable by default.
            alertDialog.setCanceledOnTouchOutside(false)
            // Clears the window's default surface so that only the inflated layout's own
            // background is drawn. The window is taken from the dialog returned by create, before
            // show is called.
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()

            // The listener is attached after show. This works because clicks arrive on the main
            // thread only after this method has returned.
            positiveButton.setOnClickListener { alertDialog.dismiss() }
        }

        /**
         * Reuses the generic error layout and replaces only its main text with a fixed "user not
         * found" message. The header keeps the value defined in XML.
         */
        fun authErrorWrongLoginDialog(context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification_error, null)
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            // A literal string is passed rather than a string resource, so this message does not
            // follow the device locale.
            mainText.setText("Пользователь не найден. Проверьте правильность логина.")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()

            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            positiveButton.setOnClickListener { alertDialog.dismiss() }
        }

        /**
         * Same flow as the wrong-login dialog, with a fixed main text reporting that the email is
         * already registered.
         */
        fun authErrorUserEmailExistsDialog(context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification_error, null)
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            mainText.setText("Пользователь с таким Email уже существует.")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()

            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            positiveButton.setOnClickListener { alertDialog.dismiss() }
        }

        /**
         * Same flow as the wrong-login dialog, with a fixed main text reporting a wrong password;
         * the header stays as in XML.
         */
        fun authErrorWrongPasswordDialog(context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification_error, null)
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            mainText.setText("Неверный пароль. Проверьте правильность введенных данных.")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()

            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            positiveButton.setOnClickListener { alertDialog.dismiss() }
        }

        /**
         * Shows the server-error layout unchanged. Several later functions reuse this same layout
         * and only swap its header and main texts.
         */
        fun serverErrorShowDialog (context: Context){
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification_server_error, null)
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)

            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)

            val alertDialog: AlertDialog = builder.create()

            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()

            positiveButton.setOnClickListener { alertDialog.dismiss() }
        }

        /**
         * Shows the avatar-size error layout with its XML texts, closed only by the positive
         * button.
         */
        fun avatarSizeErrorShowDialog (context: Context){
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification_avatar_size_error, null)
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)

            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)

            val alertDialog: AlertDialog = builder.create()

            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()

            positiveButton.setOnClickListener { alertDialog.dismiss() }
        }

        /**
         * Shows the bank-not-found layout unchanged, with the same outside-tap and button rules as
         * the other error dialogs.
         */
        fun bankNotFoundDialog(context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_bank_not_found, null)
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()

            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            positiveButton.setOnClickListener { alertDialog.dismiss() }
        }

        /**
         * Reuses the server-error layout and overwrites both the header and the main text with
         * email-specific messages. The layout must therefore contain TextViews with ids headerText
         * and mainText, or setText hits a null view.
         */
        fun emailErrorShowDialog (context: Context){
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification_server_error, null)
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)
            val headerText = dialogView.findViewById<TextView>(R.id.headerText)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            headerText.setText("Ошибка Email")
            mainText.setText("Проверьте правильность Email и попробуйте еще раз")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)

            val alertDialog: AlertDialog = builder.create()

            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()

            positiveButton.setOnClickListener { alertDialog.dismiss() }
        }

        /**
         * Shows an error whose main text comes from the caller, under a fixed header. Its button
         * also moves the given ViewPager2 back to its first page.
         */
        fun errorUuidShowDialog(context: Context, viewPager: ViewPager2, text:String) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_error_uuid, null)
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)
            val headerText = dialogView.findViewById<TextView>(R.id.headerText)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            headerText.setText("Ошибка контрагента")
            // The caller's string is shown as is; an empty string leaves the main area blank.
            mainText.setText(text)
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            // The dialog is dismissed first and the pager then scrolls to page 0 with animation.
            // If the pager is already on page 0, setCurrentItem leaves it there and only the
            // dismissal is visible.
            positiveButton.setOnClickListener {
                alertDialog.dismiss()
                viewPager.setCurrentItem(0,true)
            }
        }

        /**
         * Reuses the server-error layout with a download-failure header and a message telling the
         * user to try fetching the template later.
         */
        fun downloadErrorShowDialog (context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification_server_error, null)
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)
            val headerText = dialogView.findViewById<TextView>(R.id.headerText)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            headerText.setText("Ошибка Загрузки")
            mainText.setText("Попробуйте позже загрузить шаблон доверенности")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)

            val alertDialog: AlertDialog = builder.create()

            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()

            positiveButton.setOnClickListener { alertDialog.dismiss() }
        }

        /**
         * Reuses the server-error layout with a generic error header and a wrong-recovery-code
         * message.
         */
        fun recoveryCodeErrorShowDialog (context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification_server_error, null)
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)
            val headerText = dialogView.findViewById<TextView>(R.id.headerText)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            headerText.setText("Ошибка")
            mainText.setText("Введен неверный код, проверьте правильность!")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)

            val alertDialog: AlertDialog = builder.create()

            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()

            positiveButton.setOnClickListener { alertDialog.dismiss() }
        }
        /**
         * Same pattern as the recovery-code dialog, with a message about a wrong current password.
         */
        fun oldPassErrorShowDialog (context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification_server_error, null)
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)
            val headerText = dialogView.findViewById<TextView>(R.id.headerText)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            headerText.setText("Ошибка")
            mainText.setText("Введен неверный текущий пароль!")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)

            val alertDialog: AlertDialog = builder.create()

            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()

            positiveButton.setOnClickListener { alertDialog.dismiss() }
        }

        /**
         * Same pattern as the recovery-code dialog, with a message that the recovery code is
         * blocked and a new one is needed.
         */
        fun recoveryCodeBlockedErrorShowDialog (context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification_server_error, null)
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)
            val headerText = dialogView.findViewById<TextView>(R.id.headerText)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            headerText.setText("Ошибка")
            mainText.setText("Ваш код восстановления заблокирован! Получите новый код!")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)

            val alertDialog: AlertDialog = builder.create()

            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()

            positiveButton.setOnClickListener { alertDialog.dismiss() }
        }

        /**
         * Same pattern, with a message asking the user to check how the form was filled in.
         */
        fun actFormErrorShowDialog (context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification_server_error, null)
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)
            val headerText = dialogView.findViewById<TextView>(R.id.headerText)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            headerText.setText("Ошибка")
            mainText.setText("Проверьте правильность заполнения формы")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)

            val alertDialog: AlertDialog = builder.create()

            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()

            positiveButton.setOnClickListener { alertDialog.dismiss() }
        }

        /**
         * Same pattern, with a message that the user may lack rights to get the document for this
         * contractor.
         */
        fun actRightsErrorShowDialog (context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification_server_error, null)
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)
            val headerText = dialogView.findViewById<TextView>(R.id.headerText)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            headerText.setText("Ошибка")
            mainText.setText("Что-то пошло не так! У вас может не хватать прав для получения акта по данному контрагенту...")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)

            val alertDialog: AlertDialog = builder.create()

            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()

            positiveButton.setOnClickListener { alertDialog.dismiss() }
        }

        /**
         * Shows the plain notification layout with a password-reset message. It has no button and
         * closes itself on a timer.
         */
        fun resetPasswordSuccessShowDialog(context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification, null)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            mainText.setText("Пароль изменен, пожалуйста авторизуйтесь!")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            // Because context was cast to AppCompatActivity above, Kotlin smart-casts it here,
            // which makes isFinishing and isDestroyed available. The check is evaluated when the
            // timer fires, 1500 ms (1.5 s) after show, not when it is posted. If the activity is
            // finishing or already destroyed by then, dismiss is skipped, since dismissing a
            // dialog whose window is gone can fail. The Handler holds the lambda, and with it the
            // activity and dialog, until the delay ends.
            Handler(Looper.getMainLooper()).postDelayed({ if (!context.isFinishing && !context.isDestroyed) alertDialog.dismiss() }, 1500)
        }

        /**
         * Same timed notice as the reset-password dialog, with a password-changed message; it
         * closes after 1.5 seconds.
         */
        fun changePasswordSuccessShowDialog(context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification, null)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            mainText.setText("Пароль успешно изменен!")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            Handler(Looper.getMainLooper()).postDelayed({ if (!context.isFinishing && !context.isDestroyed) alertDialog.dismiss() }, 1500)
        }

        /**
         * Timed notice with a profile-data-changed message, closed after 1.5 seconds under the
         * same activity-state guard.
         */
        fun newProfileDataSuccessShowDialog(context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification, null)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            mainText.setText("Данные аккаунта изменены")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            Handler(Looper.getMainLooper()).postDelayed({ if (!context.isFinishing && !context.isDestroyed) alertDialog.dismiss() }, 1500)
        }

        /**
         * Timed notice saying the reconciliation document was emailed. Like the others, it closes
         * after 1.5 seconds regardless of how long the message is.
         */
        fun sendActSuccessShowDialog(context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification, null)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            mainText.setText("Акт сверки взаиморасчетов отправлен на указанный вами E-mail. Срок доставки до 10 минут.")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            Handler(Looper.getMainLooper()).postDelayed({ if (!context.isFinishing && !context.isDestroyed) alertDialog.dismiss() }, 1500)
        }

        /**
         * Timed notice confirming that a contractor was added, closed after 1.5 seconds.
         */
        fun addContractorSuccessShowDialog(context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification, null)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            mainText.setText("Новый контрагент добавлен")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            Handler(Looper.getMainLooper()).postDelayed({ if (!context.isFinishing && !context.isDestroyed) alertDialog.dismiss() }, 1500)
        }

        /**
         * Timed notice confirming that a driver was added, closed after 1.5 seconds.
         */
        fun addDriverSuccessShowDialog(context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification, null)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            mainText.setText("Новый водитель добавлен")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            Handler(Looper.getMainLooper()).postDelayed({ if (!context.isFinishing && !context.isDestroyed) alertDialog.dismiss() }, 1500)
        }

        /**
         * Timed notice confirming that an employee was added, closed after 1.5 seconds.
         */
        fun addEmployeeSuccessShowDialog(context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification, null)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            mainText.setText("Новый сотрудник добавлен")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            Handler(Looper.getMainLooper()).postDelayed({ if (!context.isFinishing && !context.isDestroyed) alertDialog.dismiss() }, 1500)
        }

        /**
         * Timed notice confirming that changes were saved, closed after 1.5 seconds.
         */
        fun addEmployeeUpdateSuccessShowDialog(context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification, null)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            mainText.setText("Изменения успешно внесены")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            Handler(Looper.getMainLooper()).postDelayed({ if (!context.isFinishing && !context.isDestroyed) alertDialog.dismiss() }, 1500)
        }

        /**
         * Timed notice confirming that a vehicle was added, closed after 1.5 seconds.
         */
        fun addVehicleSuccessShowDialog(context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification, null)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            mainText.setText("Новый автомобиль добавлен")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            Handler(Looper.getMainLooper()).postDelayed({ if (!context.isFinishing && !context.isDestroyed) alertDialog.dismiss() }, 1500)
        }

        /**
         * Timed notice confirming that changes were made, closed after 1.5 seconds.
         */
        fun editContractorSuccessShowDialog(context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification, null)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            mainText.setText("Изменения внесены")
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            Handler(Looper.getMainLooper()).postDelayed({ if (!context.isFinishing && !context.isDestroyed) alertDialog.dismiss() }, 1500)
        }

        /**
         * Uses its own moderation-success layout rather than the plain notification layout, and
         * overwrites its main text with a contractor-confirmed message.
         */
        fun moderationSuccessShowDialog(context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_moderation_success, null)

            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            mainText.setText("Контрагент подтвержден")

            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            // This is the one timed dialog with a 2000 ms delay, so it stays 0.5 seconds longer
            // than the 1500 ms notices. The same finishing/destroyed guard applies.
            Handler(Looper.getMainLooper()).postDelayed({ if (!context.isFinishing && !context.isDestroyed) alertDialog.dismiss() }, 2000)
        }

        /**
         * Uses the same layout as the counterparty error dialog with a generic header and
         * caller-supplied text. Unlike that dialog, its button only dismisses and changes no page.
         */
        fun errorModerationDialog(context: Context, text: String) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_error_uuid, null)
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)
            val headerText = dialogView.findViewById<TextView>(R.id.headerText)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            headerText.setText("Ошибка")
            mainText.setText(text)
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            positiveButton.setOnClickListener { alertDialog.dismiss() }
        }

        /**
         * Timed notice whose main text comes from the caller, shown in the plain notification
         * layout and closed after 1500 ms if the activity is still alive.
         */
        fun successModerationDialog(context: Context, text: String) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification, null)
            val mainText = dialogView.findViewById<TextView>(R.id.mainText)
            mainText.setText(text)
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            Handler(Looper.getMainLooper()).postDelayed({ if (!context.isFinishing && !context.isDestroyed) alertDialog.dismiss() }, 1500)
        }

        /**
         * Shows a layout whose text comes entirely from XML and closes only through its button. It
         * is the one Material dialog here that does not clear the window background, so the
         * builder's default surface stays behind the layout.
         */
        fun successModerationDialogAfterProposeTerms(context: Context) {
            val inflater:LayoutInflater = (context as AppCompatActivity).layoutInflater
            val dialogView:View = inflater.inflate(R.layout.dialog_notification_after_propose_terms, null)
            val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)
            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            positiveButton.setOnClickListener { alertDialog.dismiss() }
        }

        /**
         * Announces an update: the header and message come from the caller, and the version is
         * shown in a separate label. Its only button sends the user to the store listing and
         * closes the app task.
         */
        fun showAlertDialogUpdate(context:Context, headerText: String?, message:String?, version:String){
            // Uses the framework AlertDialog builder rather than the Material one, so the default
            // dialog styling comes from the platform theme.
            val builder = android.app.AlertDialog.Builder(context)
            val inflater: LayoutInflater = (context as AppCompatActivity).getLayoutInflater()
            val view: View = inflater.inflate(R.layout.dialog_custom_update, null)

            val headerTextView = view.findViewById<TextView>(R.id.headerTextView)
            val updateNumber = view.findViewById<TextView>(R.id.updateNumber)
            val mainTextView = view.findViewById<TextView>(R.id.mainTextView)
            val positiveButton = view.findViewById<Button>(R.id.positiveButton)
            // Both texts may be null; TextView.setText treats null as empty text, so a null header
            // or message leaves that line blank.
            headerTextView.setText(headerText)
            mainTextView.setText(message)
            // The version string is appended after a fixed prefix, so a version of "2.1" is shown
            // as the prefix followed by "2.1".
            updateNumber.setText("Обновление $version")
            builder.setView(view)

            val alertDialog: android.app.AlertDialog = builder.create()
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            // Called after show, yet it still takes effect for later touches. The back key can
            // still cancel this dialog, because cancelability is left at its default.
            alertDialog.setCanceledOnTouchOutside(false)

            // Overrides whatever label the layout gives the button, so the XML text for it is
            // never seen.
            positiveButton.text = "Обновить"
            // An ACTION_VIEW intent on the store URI lets the system pick the handling app. The
            // current task is then finished and removed from recents, so the outdated screen is
            // not left behind.
            positiveButton.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.bridarel.mobileapp"))
                context.startActivity(intent)
                (context as AppCompatActivity).finishAndRemoveTask()
            }
        }

        /**
         * Shows a no-internet notice in the framework AlertDialog. The view parameter is not read
         * by this function.
         */
        fun showAlertDialogNoInternet(context:Context, view: View?){
            val builder = android.app.AlertDialog.Builder(context)
            val inflaterNO: LayoutInflater = (context as AppCompatActivity).getLayoutInflater()
            val viewNo: View = inflaterNO.inflate(R.layout.dialog_custom_no_internet, null)
            val positiveButton = viewNo.findViewById<Button>(R.id.positiveButton)
            builder.setView(viewNo)

            val alertDialog: android.app.AlertDialog = builder.create()
            // The window is taken before show so its background can be cleared, the same way the
            // other dialogs clear theirs.
            val window = alertDialog.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)

            // Sets the button label in code, replacing any label from the layout.
            positiveButton.text = "Обновить страницу"
            // The button starts MainActivity with a plain explicit intent and then dismisses the
            // dialog. The current activity is not finished here, so it stays in the back stack
            // unless MainActivity's launch mode says otherwise.
            positiveButton.setOnClickListener {
                val intent = Intent(context, MainActivity::class.java)
                context.startActivity(intent)
                alertDialog.dismiss()
            }
        }
    }
}
