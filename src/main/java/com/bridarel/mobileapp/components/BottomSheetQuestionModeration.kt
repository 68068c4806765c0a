/*
 * Shows a bottom sheet that asks the user a moderation question, sends the typed answer and reacts
 * to the server's verdict. The question and uuid come from the fragment arguments. The host
 * activity's SendAnswerViewModel sends the answer and publishes the outcome through
 * answerListData, which the observer turns into progress, success or error dialogs. A local count
 * of remaining attempts starts from the question data and drops on each wrong answer, which drives
 * the label text and when the sheet closes.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.model.question.QuestionJson
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.SendAnswerViewModel
import okhttp3.ResponseBody

/**
 * The empty primary constructor lets the fragment manager re-create the sheet, while callers use
 * the two-argument constructor below.
 */
class BottomSheetQuestionModeration() :
    BottomSheetDialogFragment() {

    // The question and uuid travel in the arguments, so the sheet rebuilt after a rotation still
    // has them.
    constructor(questionData: QuestionJson, uuid: String) : this() {
        arguments = bundleOf("questionData" to questionData, "uuid" to uuid)
    }
    /**
     * Read on first access, so requireArguments throws if the sheet was built without the
     * two-argument constructor.
     */
    private val questionData by lazy { requireArguments().getSerializable("questionData") as QuestionJson }
    /**
     * A missing "uuid" entry makes the !! throw a NullPointerException on first use.
     */
    private val uuid by lazy { requireArguments().getString("uuid")!! }
    private lateinit var sendAnswerViewModel: SendAnswerViewModel
    private var TAG = "QuestionFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.bottom_sheet_dialog_question, container, false)
        // The cast means the sheet can only be hosted by MainActivity; it uses that activity's
        // view model instance rather than its own.
        sendAnswerViewModel =
            (activity as MainActivity).sendAnswerViewModel

        val data = questionData
        val attemptsTotal = data.attemptsTotal
        // Mutable and local to this view, so it is lowered on wrong answers but starts again from
        // the question data whenever the view is recreated.
        var attemptsRemaining = data.attemptsRemaining

        // Both placeholders are filled in turn, e.g. "Enter %number% %units%" with number "4" and
        // units "digits" becomes "Enter 4 digits".
        var question = data.question.text.replace("%units%", data.question.placeholders.units)
        question = question.replace("%number%", data.question.placeholders.number)

        val questionTextView = view.findViewById<TextView>(R.id.questionTextView)
        val attemptsRemainingTextView = view.findViewById<TextView>(R.id.attemptsRemaining)
        val laterTextView = view.findViewById<TextView>(R.id.laterTextView)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        val attemptsRemainingText = view.findViewById<TextView>(R.id.attemptsRemainingTextView)
        val attemptsText = view.findViewById<TextView>(R.id.attemptsText)

        questionTextView.text = question
        attemptsRemainingTextView.text = attemptsRemaining.toString()

        val answerEditText = view.findViewById<TextInputEditText>(R.id.answerEditText)

        // With exactly one attempt left, the two labels switch to their single-attempt wording;
        // the same switch is repeated after a wrong answer brings the count to 1.
        if(attemptsRemaining == 1){
            attemptsText.text = "попытка"
            attemptsRemainingText.text = "У вас осталась"
        }

        view.findViewById<Button>(R.id.sendButton)
            .setOnClickListener {
                val token  = sendAnswerViewModel.getToken()
                // Surrounding spaces are dropped and a decimal comma becomes a dot, so " 12,5 " is
                // sent as "12.5".
                val answer  = answerEditText.text.toString().trim().replace(",", ".")

                val answerInputLayout = view.findViewById<TextInputLayout>(R.id.answerInputLayout)

                // Only an answer that passes ValidationUtil.validateAnswer is sent; otherwise the
                // click does nothing more here.
                if(ValidationUtil.validateAnswer(answer, answerInputLayout)){
                    val body = JsonObject()
                    // The request body is a single-field JSON object such as {"answer":"12.5"}.
                    body.addProperty("answer", answer)

                    sendAnswerViewModel.sendAnswer(uuid, token, body)
                }
            }

        // Tied to viewLifecycleOwner, so the observer stops when the sheet's view is destroyed.
        sendAnswerViewModel.answerListData.observe(viewLifecycleOwner) { resource ->
            if(resource is Resource.Success){
                progressBar.visibility = View.GONE
                context?.let { it1 -> Dialogs.moderationSuccessShowDialog(it1) }
                dismiss()
            }else
                if(resource is Resource.Error){
                    progressBar.visibility = View.GONE
                    if(resource.message != null){
                        val errorResponseBody: ResponseBody? = resource.message
                        // The error body is parsed into the error model; if that yields null, no
                        // dialog is shown.
                        val errorJson = errorResponseBody.toErrorJson()

                        if(errorJson != null){

                            // Only the first reported error's code is checked; an empty list gives
                            // null, which falls through to the generic server-error dialog in the
                            // 400 branch.
                            val errors = errorJson.errors.firstOrNull()

                            when(errorJson.code) {
                                400 -> {
                                    // This case shows the exhausted-attempts dialog but leaves the
                                    // sheet open.
                                    if (errors?.code == "LIMIT_REACHED") {
                                        context?.let { it1 ->
                                            Dialogs.errorModerationDialog(
                                                it1,
                                                "Попытки подтверждения контрагента закончились! Вам доступно только ручное подтверждение"
                                            )
                                        }
                                    } else if (errors?.code == "WRONG_ANSWER") {

                                        // Example: with 3 left, a wrong answer shows 2 and keeps
                                        // the sheet open; from 2 it reaches 1 and the labels
                                        // change; from 1 it reaches 0 and the sheet is dismissed.
                                        attemptsRemaining -= 1
                                        attemptsRemainingTextView.text = attemptsRemaining.toString()

                                        if (attemptsRemaining == 0) {

                                            context?.let { it1 ->
                                                Dialogs.errorModerationDialog(
                                                    it1,
                                                    "Попытки подтверждения контрагента закончились! Вам доступно только ручное подтверждение"
                                                )
                                            }
                                            dismiss()
                                        } else if (attemptsRemaining == 1) {

                                            attemptsText.text = "попытка"
                                            attemptsRemainingText.text = "У вас осталась"

                                            context?.let { it1 ->
                                                Dialogs.errorModerationDialog(
                                                    it1,
                                                    "Вы ввели неверный ответ"
                                                )
                                            }
                                        } else {

                                            context?.let { it1 ->
                                                Dialogs.errorModerationDialog(
                                                    it1,
                                                    "Вы ввели неверный ответ"
                                                )
                                            }
                                        }
                                    }else if(errors?.code == "WRONG_ANSWER_AND_LIMIT_REACHED"){
                                        // The server reports a wrong answer and an exhausted limit
                                        // together, so the sheet closes whatever the local counter
                                        // says.
                                        context?.let { it1 ->
                                            Dialogs.errorModerationDialog(
                                                it1,
                                                "Попытки подтверждения контрагента закончились! Вам доступно только ручное подтверждение"
                                            )
                                        }
                                        dismiss()
                                    } else {
                                        context?.let { it1 ->
                                            Dialogs.serverErrorShowDialog(
                                                it1
                                            )
                                        }
                                    }
                                }
                                // A 404 and every other status get the same generic server-error
                                // dialog.
                                404 -> context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }
                                else -> context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }

                            }
                        }
                    }else context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }
                } else if(resource is Resource.Loading) {

                    // The bar shown here is hidden again on both success and error.
                    progressBar.show()

                }
        }

        sendAnswerViewModel.clearData()

        // Closes the sheet without sending anything.
        laterTextView.setOnClickListener {
            dismiss()
        }

        return view
    }

}
