/*
 * Lets the user request a password recovery code by email and, on success, opens the code-entry
 * screen with that email. The send button trims and validates the address, stores it in
 * submittedEmail and passes it to RecoveryViewModel.resetPassword as a JSON object with one
 * "email" property. The observer on recoveryListData then drives the UI: Loading shows the
 * progress bar, Success navigates, and Error reads the error body and picks a dialog by its code.
 * clearData is called after every Success and Error result.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentForgotPasswordBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.RecoveryViewModel

class ForgotPasswordFragment: Fragment(R.layout.fragment_forgot_password)  {

    private lateinit var viewModelRecovery: RecoveryViewModel
    private var _binding: FragmentForgotPasswordBinding? = null
    private val binding get() = _binding!!
    private var TAG = "RecoveryFragment"
    /**
     * Holds the last email sent from this screen and stays null until a valid address is
     * submitted. It lives with the fragment instance, not the view, so it is still set after the
     * view is recreated.
     */
    private var submittedEmail: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentForgotPasswordBinding.bind(view)

        viewModelRecovery = (activity as MainActivity).viewModelRecovery

        binding.sendCodeButton.setOnClickListener {
            // Trimming keeps leading and trailing spaces from failing validation or being sent.
            val email = binding.recoveryEmailEditText.text.toString().trim()
            val isEmailValid = ValidationUtil.validateEmail(email, binding.emailInputLayout)
            // An invalid address sends no request, so the observer receives nothing new.
            if (isEmailValid) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("email", email)
                submittedEmail = email
                viewModelRecovery.resetPassword(jsonObject)

            }
        }

        // The observer is tied to the view lifecycle, so results arriving after onDestroyView do
        // not touch the null binding.
        viewModelRecovery.recoveryListData.observe(viewLifecycleOwner) { response ->
            when(response){
                is Resource.Success -> {
                    binding.progressBar.hide()
                    // The submitted value is used, so edits made while the request ran do not
                    // change it. The field is read only when no value was submitted from this view.
                    val email = submittedEmail ?: binding.recoveryEmailEditText.text.toString().trim()
                    // The email goes under the "email" key for the recovery-code destination.
                    val args= Bundle().apply {
                        putString("email", email)
                    }
                    view.findNavController().navigate(
                        R.id.action_forgotPasswordFragment_to_recoveryCodeFragment,
                        args
                    )
                    viewModelRecovery.clearData()
                }

                is Resource.Error -> {
                    binding.progressBar.hide()
                    if (response.message != null ) {
                        // The error payload is read as text and parsed into ErrorJson.
                        val json = response.message.string()
                        // If the JSON is malformed, the catch shows the server error dialog and
                        // returns null, so the code switch below is skipped and only one dialog
                        // appears.
                        val jsonError = try {
                            Gson().fromJson(json, ErrorJson::class.java)
                        } catch (e: JsonParseException) {
                            context?.let { Dialogs.serverErrorShowDialog(it) }
                            null
                        }
                            if (jsonError != null) {
                                // For example, code 400 shows the email error dialog, while 404 or
                                // any other code shows the server error dialog.
                                when (jsonError.code) {
                                    400 -> {
                                        context?.let { Dialogs.emailErrorShowDialog(it) }
                                    }
                                    404 -> {
                                        context?.let { Dialogs.serverErrorShowDialog(it) }
                                    }
                                    else -> {
                                        context?.let { Dialogs.serverErrorShowDialog(it) }
                                    }
                                }
                            }
                        } else {
                        // An error with no body falls back to the generic server error dialog.
                        context?.let { Dialogs.serverErrorShowDialog(it) }
                    }

                    viewModelRecovery.clearData()
                }

                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }

        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }
    }

    /**
     * Dropping the binding here lets the view be collected, because the fragment can outlive its
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
