/*
 * Runs a profile-deletion flow inside a dialog as a sequence of panels (a confirm prompt, an email
 * entry, a six-digit code entry, then a logout panel), moving between them by hiding one layout
 * and showing the next. Each network step goes through the activity-scoped ProfileViewModel and is
 * observed as a Resource. Its Loading, Success and Error states drive the progress bar, the next
 * panel or an error dialog. After each code is sent, a 60-second countdown blocks the resend link.
 * Navigation arguments can open the flow directly at the code panel, and dismissing the dialog
 * clears the shared request data, reloads the profile and logs out once deletion was confirmed.
 */
package com.bridarel.mobileapp.components

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.DialogDeleteProfileConfirmBinding
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.LogOutViewModel
import com.bridarel.mobileapp.viewModels.ProfileViewModel
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import okhttp3.ResponseBody

class DeleteProfileConfirmDialog: DialogFragment() {
    private var _binding: DialogDeleteProfileConfirmBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Both view models are scoped to the activity, so their LiveData outlives this dialog; that is
     * why onDestroyView and onDismiss clear the delete-request data.
     */
    private val viewModelProfile: ProfileViewModel by activityViewModels()
    private val viewModelLogout: LogOutViewModel by activityViewModels()
    private val args: DeleteProfileConfirmDialogArgs by navArgs()

    /**
     * Holds the six code fields in digit order; the send-code handler concatenates them by index,
     * so the order of the add calls defines the code.
     */
    private val editTextArray = mutableListOf<TextInputEditText>()
    private var timer: CountDownTimer? = null
    /**
     * Set only when the code confirmation succeeds; onDismiss reads it to decide whether to log
     * out.
     */
    private var isProfileDeleted: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogDeleteProfileConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val email = args.email
        val status = args.deleteStatus
        // This local holds the seconds-until-expiry argument and shadows the timer field;
        // timeBlocking works on the field, not on this value.
        val timer = args.timeToCodeExpirationInSeconds
        val token = viewModelProfile.getToken()
        val fbToken = viewModelProfile.getFbToken()
        // A "created" status skips the confirm and email panels and opens the code panel with
        // resend already enabled.
        if(status == "created") {
            binding.confirmLinear.gone()
            binding.codeLinear.show()
            binding.timeTextView.gone()
            binding.resendCodeTextView.isEnabled = true
            binding.resendCodeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
            binding.dialogProfileDeleteCodeTextView.text =
                getString(R.string.dialogProfileDeleteCode, email)
            // With zero seconds left on the existing code, a new one is requested at once; with
            // time remaining, the user simply enters the code already sent.
            if (timer == 0) {
                viewModelProfile.profileDeleteRequestSendConfirmation("Bearer $token")
            }
        }
        // Registered once per view and shared by the initial request and every resend click, since
        // both call profileDeleteRequestSendConfirmation.
        viewModelProfile.profileDeleteRequestSendConfirmationData.observe(viewLifecycleOwner) { responseData ->
            when (responseData) {
                is Resource.Success -> {
                    binding.progressBar.gone()
                    // A Success with null data only hides the progress bar; the countdown and the
                    // disabled resend link need a non-null body.
                    responseData.data?.let {
                        timeBlocking()
                        binding.resendCodeTextView.isEnabled = false
                        binding.resendCodeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextGrey))
                        binding.timeTextView.show()
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.gone()
                    // Resetting the LiveData to null keeps the same error from being delivered
                    // again to a later observer; a null value matches no branch of the when.
                    viewModelProfile.profileDeleteRequestSendConfirmationData.value = null
                    handleErrorProfileDeleteRequestData(responseData)
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }


        editTextArray.add(binding.codeEditText1)
        editTextArray.add(binding.codeEditText2)
        editTextArray.add(binding.codeEditText3)
        editTextArray.add(binding.codeEditText4)
        editTextArray.add(binding.codeEditText5)
        editTextArray.add(binding.codeEditText6)

        binding.cancelButton.setOnClickListener {
            dismiss()
        }


        binding.confirmButton.setOnClickListener {
            binding.confirmLinear.gone()
            binding.emailLinear.show()
        }

        binding.sendEmailButton.setOnClickListener {
            val enterEmail = binding.emailEditText.text.toString().trim()
            // The typed email is checked against the email from the navigation arguments; if the
            // check fails, no request is sent.
            if (ValidationUtil.validateEmailProfileDelete(email, enterEmail, binding.emailInputLayout)) {
                binding.dialogProfileDeleteCodeTextView.text =
                    getString(R.string.dialogProfileDeleteCode, enterEmail)

                val data = JsonObject().apply {
                    addProperty("email", enterEmail)
                }

                viewModelProfile.profileDeleteRequest("Bearer $token", data)
                // Each click would otherwise add another observer on the same owner, so one
                // response would be handled several times and start several countdowns.
                viewModelProfile.profileDeleteRequestData.removeObservers(viewLifecycleOwner)
                viewModelProfile.profileDeleteRequestData.observe(viewLifecycleOwner) { responseData ->
                    when (responseData) {
                        is Resource.Success -> {
                            binding.progressBar.gone()
                            // Only a non-null body advances to the code panel and starts the
                            // 60-second resend block.
                            responseData.data?.let {
                                binding.emailLinear.gone()
                                binding.codeLinear.show()
                                timeBlocking()
                            }
                        }
                        is Resource.Error -> {
                            binding.progressBar.gone()
                            viewModelProfile.profileDeleteRequestData.value = null
                            handleErrorProfileDeleteRequestData(responseData)
                        }
                        is Resource.Loading -> {
                            binding.progressBar.show()
                        }
                    }
                }
            }
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Focus moves forward only when a field holds exactly one character, so clearing a
                // field or pasting several characters leaves focus where it is.
                if (p0.toString().length == 1) {
                    when {
                        // The shared watcher identifies its field by comparing the Editable by
                        // identity with each field's editableText; the sixth field has no
                        // successor, so it has no branch.
                        p0 === binding.codeEditText1.editableText -> {
                            binding.codeEditText2.requestFocus()
                        }
                        p0 === binding.codeEditText2.editableText -> {
                            binding.codeEditText3.requestFocus()
                        }
                        p0 === binding.codeEditText3.editableText -> {
                            binding.codeEditText4.requestFocus()
                        }
                        p0 === binding.codeEditText4.editableText -> {
                            binding.codeEditText5.requestFocus()
                        }
                        p0 === binding.codeEditText5.editableText -> {
                            binding.codeEditText6.requestFocus()
                        }
                    }
                }
                // Runs after every edit in any of the six fields, so the send-code check is
                // re-evaluated whenever a digit is typed or removed.
                ValidationUtil.validateCodeProfileDelete(binding.sendCodeButton, editTextArray, requireContext())
            }
        }

        //Добавляем функцию из watcher в каждый блок ввода кода пользователя
        binding.codeEditText1.addTextChangedListener(watcher)
        binding.codeEditText2.addTextChangedListener(watcher)
        binding.codeEditText3.addTextChangedListener(watcher)
        binding.codeEditText4.addTextChangedListener(watcher)
        binding.codeEditText5.addTextChangedListener(watcher)
        binding.codeEditText6.addTextChangedListener(watcher)

        //отправка введённого кода для подтверждения удаления профиля
        binding.sendCodeButton.setOnClickListener {
            // The same check gates the request. For example, fields holding 4, 8, 1, 5, 0 and 9
            // produce the code "481509".
            if(ValidationUtil.validateCodeProfileDelete(binding.sendCodeButton, editTextArray, requireContext())) {
                val code = editTextArray[0].text.toString() + editTextArray[1].text.toString() +
                        editTextArray[2].text.toString() + editTextArray[3].text.toString() +
                        editTextArray[4].text.toString() + editTextArray[5].text.toString()

                val data = JsonObject().apply {
                    addProperty("code", code)
                }

                viewModelProfile.profileDeleteRequestConfirm("Bearer $token", data)
                // Removed before observing again for the same reason as the email request:
                // repeated clicks must not stack observers.
                viewModelProfile.profileDeleteRequestConfirmData.removeObservers(viewLifecycleOwner)
                viewModelProfile.profileDeleteRequestConfirmData.observe(viewLifecycleOwner) { responseData ->
                    when (responseData) {
                        is Resource.Success -> {
                            binding.progressBar.gone()
                            responseData.data?.let {
                                binding.codeLinear.gone()
                                binding.logoutLinear.show()
                                // The logout panel is shown, and the flag makes onDismiss log out
                                // even if the user closes the dialog without pressing logout.
                                isProfileDeleted = true
                            }
                        }
                        is Resource.Error -> {
                            binding.progressBar.gone()
                            viewModelProfile.profileDeleteRequestConfirmData.value = null
                            handleErrorProfileDeleteRequestData(responseData)
                        }
                        is Resource.Loading -> {
                            binding.progressBar.show()
                        }
                    }
                }
            }
        }

        //Возможность повторной отправки кода пользователю на email
        binding.resendCodeTextView.setOnClickListener {
            // The response arrives through the observer registered near the top of onViewCreated,
            // which restarts the countdown on success.
            viewModelProfile.profileDeleteRequestSendConfirmation("Bearer $token")
        }

        binding.noComeCodeTextView.setOnClickListener {
            // Navigation goes through the parent fragment's controller; with no parent fragment
            // the click does nothing.
            parentFragment?.findNavController()?.navigate(R.id.supportChatFragment)
        }

        binding.logoutButton.setOnClickListener {
            val logOut = JsonObject()
            // Logout is skipped when no token is stored; the Firebase token is passed as returned,
            // even if null.
            token?.let {
                viewModelLogout.logOut(fbToken, token, logOut)
            }

        }
    }

    /**
     * Shared by all three requests. Only HTTP 400 responses are mapped to specific messages; other
     * statuses, a message that does not parse through toErrorJson, and a missing message all show
     * the generic retry text. Each dialog is shown only while the fragment still has a context.
     */
    private fun handleErrorProfileDeleteRequestData(responseData: Resource<ResponseBody>) {
        responseData.message?.let { errorResponse ->
            val error = errorResponse.toErrorJson()
            error?.let {
                // A 400 response is mapped by its first error code, so one handler can report
                // email, code and request-state failures from any of the three endpoints.
                if (it.code == 400) {
                    // Only the first entry of errors is used. No entry or an unknown code gets the
                    // generic text.
                    when (it.errors.firstOrNull()?.code) {
                        "WRONG_EMAIL" -> {
                            context?.let { it1 ->
                                Dialogs.errorModerationDialog(
                                    it1,
                                    "Вы ввели неверный Email"
                                )
                            }
                        }
                        "EMPTY_VALUE" -> {
                            context?.let { it1 ->
                                Dialogs.errorModerationDialog(
                                    it1,
                                    "Вы ввели пустое значение"
                                )
                            }
                        }
                        "USER_DELETE_REQUEST_EXISTS" -> {
                            context?.let { it1 ->
                                Dialogs.errorModerationDialog(
                                    it1,
                                    "Заявка на удаление уже создана"
                                )
                            }
                        }
                        "CONFIRMATION_CHECK_LIMIT_EXCEEDED" -> {
                            context?.let { it1 ->
                                Dialogs.errorModerationDialog(
                                    it1,
                                    "Превышено число попыток отправки кода подтверждения"
                                )
                            }
                        }
                        "INVALID_FORMAT" -> {
                            context?.let { it1 -> Dialogs.errorModerationDialog(
                                it1,
                                "Неверный формат"
                            )
                            }
                        }
                        "WRONG_CONFIRMATION_CODE" -> {
                            context?.let { it1 ->
                                Dialogs.errorModerationDialog(
                                    it1,
                                    "Неверный код подтверждения"
                                )
                            }
                        }
                        "CONFIRMATION_CODE_EXPIRED" -> {
                            context?.let { it1 -> Dialogs.errorModerationDialog(
                                it1,
                                "Код подтверждения просрочен"
                            )
                            }
                        }
                        "USER_DELETE_REQUEST_CONFIRMED" -> {
                            context?.let { it1 -> Dialogs.errorModerationDialog(
                                it1,
                               "Запрос на удаление уже подтвержден"
                            )
                            }
                        }
                        "USER_DELETE_REQUEST_NOT_FOUND" -> {
                            context?.let { it1 -> Dialogs.errorModerationDialog(
                                it1,
                                "Запрос на удаление профиля не найден"
                            )
                            }
                        }
                        else -> context?.let { it1 -> Dialogs.errorModerationDialog(
                            it1,
                            "Ошибка отправки запроса, попробуйте позже"
                        )
                        }
                    }
                } else {
                    context?.let { it1ontext -> Dialogs.errorModerationDialog(
                        it1ontext,
                        "Ошибка отправки запроса, попробуйте позже"
                    )
                    }
                }
            } ?: run {
                // Reached when the error message exists but toErrorJson returns null.
                context?.let { it1 -> Dialogs.errorModerationDialog(
                    it1,
                    "Ошибка отправки запроса, попробуйте позже"
                )
                }
            }
        } ?: context?.let { it1 ->
            Dialogs.errorModerationDialog(
            it1,
            "Ошибка отправки запроса, попробуйте позже"
        )
        }
    }

    private fun timeBlocking() {
        // Cancelling any running countdown first ensures that only one timer updates timeTextView
        // and re-enables the resend link.
        timer?.cancel()
        // Counts down 60000 ms with a tick every 1000 ms, about sixty onTick calls before
        // onFinish.
        timer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val sec = millisUntilFinished / 1000
                // Single-digit seconds are zero-padded for display; for example, 7 becomes "07",
                // while 42 stays "42".
                val res = if (sec.toString().length < 2) {
                    "0$sec"
                } else {
                    sec.toString()
                }
                binding.timeTextView.text = getString(R.string.dialogProfileDeleteTimer, res)
            }

            override fun onFinish() {
                // When the block ends, the resend link becomes clickable again and switches back
                // to black text, matching its state on the direct-to-code path.
                binding.resendCodeTextView.isEnabled = true
                binding.resendCodeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                binding.timeTextView.gone()
                timer?.cancel()
            }
        }.start()
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog window exists, and again each time the dialog
        // restarts.
        setSizeScreen()
    }

    private fun setSizeScreen(){
        // The dialog takes 95% of the screen width; on a 1080-pixel-wide screen, 1080 × 0.95 gives
        // 1026 pixels, and the height wraps its content.
        val width = (resources?.displayMetrics?.widthPixels!!.times(0.95)).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the binding is released, the timer is cancelled, because its callbacks write
        // through binding and would throw after this point.
        _binding = null
        timer?.cancel()
        // Because the view models are activity-scoped, clearing here stops a later instance of
        // this dialog from receiving results left from this one.
        viewModelProfile.clearDeleteRequestData()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared again on dismiss, which can occur without the view being destroyed first.
        viewModelProfile.clearDeleteRequestData()
        val token = viewModelProfile.getToken()
        val fbToken = viewModelProfile.getFbToken()
        if(token != "") {
            // The profile is reloaded after every dismissal, so the screen underneath reflects any
            // change made to the deletion request.
            viewModelProfile.getProfileData("Bearer $token")
        }
        // This is the same logout call as the logout button's, so a confirmed deletion always ends
        // the session when the dialog closes.
        if (isProfileDeleted) {
            val logOut = JsonObject()
            token?.let {
                viewModelLogout.logOut(fbToken, token, logOut)
            }
        }


    }
}
