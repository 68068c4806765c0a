/*
 * Shows a bottom sheet where the user picks a start date and an end date and enters an e-mail
 * address to request a reconciliation act for one contractor. Each date field opens a
 * DatePickerDialog that writes the chosen day back as yyyy-MM-dd text. The submit button reads
 * that text back and checks it. Only when every check passes does it hand a JSON body to the
 * SendActViewModel borrowed from MainActivity. That view model's actListData drives the progress
 * bar, the result dialogs and the dismissal of the sheet.
 */
package com.bridarel.mobileapp.components

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.ErrorToolTip
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.SendActViewModel
import java.net.HttpURLConnection
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BottomSheetGetAct() : BottomSheetDialogFragment() {

    // The id travels in the arguments, so the sheet rebuilt after a rotation still has it.
    constructor(contractorId: Int) : this() { arguments = bundleOf("contractorId" to contractorId) }
    /**
     * Lazy, so the value is read on the first submit, when the arguments are attached;
     * requireArguments throws if the sheet was built with no arguments at all.
     */
    private val contractorId by lazy { requireArguments().getInt("contractorId") }

    private var TAG = "GetActDetailFragment"
    private lateinit var sendActViewModel: SendActViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The cast ties this sheet to MainActivity. The view model is shared with the activity, so
        // its result state outlives the sheet, which is why both outcomes below call clearData.
        sendActViewModel = (activity as MainActivity).sendActViewModel

        val view =  inflater.inflate(R.layout.bottom_sheet_dialog_get_act, container, false)

        val closeBackdrop = view.findViewById<ImageView>(R.id.closeBackdrop)
        val title = view.findViewById<TextView>(R.id.title)
        val dateFromEditText = view.findViewById<TextView>(R.id.dateFromEditText)
        val dateToEditText = view.findViewById<TextView>(R.id.dateToEditText)
        val errorEmailText = view.findViewById<TextView>(R.id.errorEmailText)
        val errorDataToText = view.findViewById<TextView>(R.id.errorDataToText)
        val errorDataFromText = view.findViewById<TextView>(R.id.errorDataFromText)
        val emailEditText = view.findViewById<EditText>(R.id.emailEditText)
        val actFormButton = view.findViewById<MaterialButton>(R.id.actFormButton)
        val errorDataFromLinear = view.findViewById<LinearLayout>(R.id.errorDataFromLinear)
        val errorDataToLinear = view.findViewById<LinearLayout>(R.id.errorDataToLinear)
        val errorEmailLinear = view.findViewById<LinearLayout>(R.id.errorEmailLinear)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar);

        title.text = "Заказать акт сверки"

        // Tapping the field hides its old error tooltip first, then opens the picker on today's
        // date.
        dateFromEditText.setOnClickListener {
            errorDataFromLinear.visibility = View.GONE
            val c = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(
                requireContext(), R.style.MyDatePicker,
                { _, mYear, mMonth, mDay ->
                    dateFromEditText.text = StringBuilder()
                        // Month is 0 based, so you have to add 1
                        .append("$mYear").append("-")
                        .append(if (mMonth < 9) "0${mMonth + 1}" else "${mMonth + 1}").append("-").append(if (mDay < 10) "0$mDay" else "$mDay")
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.show()
        }

        // Same as the start field, for the end date and its own error tooltip.
        dateToEditText.setOnClickListener {
            errorDataToLinear.visibility = View.GONE
            val c = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(
                requireContext(),R.style.MyDatePicker,
                { _, mYear, mMonth, mDay ->
                    dateToEditText.text = StringBuilder()
                        // Month is 0 based, so you have to add 1
                        .append("$mYear").append("-")
                        .append(if (mMonth < 9) "0${mMonth + 1}" else "${mMonth + 1}").append("-").append(if (mDay < 10) "0$mDay" else "$mDay")
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.show()
        }

        // The token is read once when the view is created; each submit reuses this value.
        val token = sendActViewModel.getToken()

        actFormButton.setOnClickListener {
            val dateFrom =  dateFromEditText.text.toString().trim()
            val dateTo =  dateToEditText.text.toString().trim()
            val email =  emailEditText.text.toString().trim()


            // The pattern matches what the pickers write, so text set by them parses back into a
            // Date.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            var dateB :  Date? = null;
            var dateTo1  :  Date? = null;

            // A parse failure only logs and leaves the Date null; the empty checks below run
            // before that Date is used.
            try {
                val mDate = dateFormat.parse(dateFrom)
                dateB = mDate
            } catch (e : ParseException) {
                e.printStackTrace()
            }

            try {
                val mDate = dateFormat.parse(dateTo)
                dateTo1 = mDate
            } catch (e : ParseException) {
                e.printStackTrace()
            }

            // Checks run in order and stop at the first failure, so only one tooltip shows per
            // tap. The date order is checked last, when both fields are non-empty. A start date
            // after the end date (compareTo > 0) is rejected; equal dates pass.
            if (dateFrom == "") {
                ErrorToolTip.display(errorDataFromLinear, errorDataFromText, "Поле не может быть пустым")
            } else if (dateTo == "") {
                ErrorToolTip.display(errorDataToLinear, errorDataToText, "Поле не может быть пустым")
            } else if (email == "") {
                ErrorToolTip.display(errorEmailLinear, errorEmailText, "Поле не может быть пустым")
            } else if (!ErrorToolTip.isEmailValid(email)) {
                ErrorToolTip.display(errorEmailLinear, errorEmailText, "Не верный формат E-mail")
            } else if (dateB!!.compareTo(dateTo1) > 0) {
                ErrorToolTip.display(errorDataFromLinear, errorDataFromText, "Дата от не может быть позже даты до")
            } else {
                // Sends the trimmed strings as typed, not the parsed Dates.
                val body =  JsonObject().apply {
                    addProperty("dateFrom", dateFrom)
                    addProperty("dateTo", dateTo)
                    addProperty("email", email)
                }
                // Nothing happens here on return; the outcome arrives through actListData below.
                sendActViewModel.sendAct(contractorId, token, body)
            }

        }

        // The observer is bound to the view lifecycle, so it stops when the sheet's view is
        // destroyed.
        sendActViewModel.actListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    progressBar.hide()
                    // On success, the sheet shows the confirmation dialog and resets the shared
                    // state before dismissing itself.
                    Dialogs.sendActSuccessShowDialog(requireContext())
                    sendActViewModel.clearData()
                    this@BottomSheetGetAct.dismiss()
                }
                is Resource.Error -> {
                    progressBar.hide()
                    if (response.message != null) {
                        // If the error text can't be turned into an error object, no dialog is
                        // shown, but the state is still cleared below.
                        val gsonObj = response.message!!.toErrorJson()
                        if(gsonObj != null) {
                            // Codes 400, 401 and 403 all show the rights dialog, 500 shows the
                            // form-error dialog, and any other code shows the generic server
                            // dialog. context?.let skips the dialog if the fragment is no longer
                            // attached.
                            when (gsonObj.code) {
                                HttpURLConnection.HTTP_BAD_REQUEST -> context?.let {
                                    Dialogs.actRightsErrorShowDialog(it)
                                }
                                HttpURLConnection.HTTP_UNAUTHORIZED -> context?.let {
                                    Dialogs.actRightsErrorShowDialog(it)
                                }
                                500 -> context?.let {
                                    Dialogs.actFormErrorShowDialog(it)
                                }
                                HttpURLConnection.HTTP_FORBIDDEN -> context?.let {
                                    Dialogs.actRightsErrorShowDialog(it)
                                }
                                else -> context?.let {
                                    Dialogs.serverErrorShowDialog(it)
                                }
                            }
                        }
                    } else {
                        // An error with no message falls back to the generic server dialog.
                        context?.let {
                            Dialogs.serverErrorShowDialog(it)
                        }
                    }
                    sendActViewModel.clearData()
                }
                is Resource.Loading -> {
                    // Loading only shows the progress bar; a later Success or Error hides it.
                    progressBar.show()
                }
            }
        }

        closeBackdrop.setOnClickListener {
            this@BottomSheetGetAct.dismiss()
        }

        return view
    }

}
