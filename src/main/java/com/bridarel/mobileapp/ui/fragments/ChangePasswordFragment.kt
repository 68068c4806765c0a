/*
 * Lets a user change their password. On a button tap the three fields are trimmed and validated in
 * order. Only if every check passes is a JSON body with the current and new password sent through
 * the activity-scoped CodeViewModel, using a Bearer token taken from the same view model. The view
 * model's changePasswordListData then drives the screen: Loading shows the progress bar, Success
 * shows a dialog and navigates back after two seconds, and Error picks a dialog from the parsed
 * error body. clearChangePasswordData is called after every Success and Error.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentChangePasswordBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.onTextChanged
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.CodeViewModel
import java.net.HttpURLConnection

class ChangePasswordFragment : Fragment(R.layout.fragment_change_password) {

    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the view model and its result data outlive this fragment's
     * view.
     */
    private val viewModel by activityViewModels<CodeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentChangePasswordBinding.bind(view)

        binding.changePassButton.setOnClickListener {
            val oldPassword = binding.oldPasswordEditText.text.toString().trim()
            val newPassword = binding.newPasswordEditText.text.toString().trim()
            val repeatPassword = binding.repeatPasswordEditText.text.toString().trim()

            // The && operator short-circuits, so checking stops at the first field that fails and
            // later fields are not validated on that tap.
            if (ValidationUtil.validateOldPassword(oldPassword, binding.oldPasswordInputLayout) &&
                ValidationUtil.validatePassword(newPassword, binding.newPasswordInputLayout) &&
                ValidationUtil.validateRepeatPassword(
                    newPassword,
                    repeatPassword,
                    binding.repeatPasswordInputLayout
                )
            ) {
                val requestBody = JsonObject().apply {
                    addProperty("currentPassword", oldPassword)
                    addProperty("newPassword", newPassword)
                }
                val token = viewModel.getToken()
                // The progress bar is not shown here; it appears only when the observer receives
                // Loading.
                viewModel.changePassword("Bearer $token", requestBody)
            }
        }

        // Observing with viewLifecycleOwner ties the subscription to the view, so updates stop
        // after onDestroyView, when the binding is null.
        viewModel.changePasswordListData.observe(viewLifecycleOwner) { data ->
            when (data) {
                is Resource.Success -> {
                    binding.progressBar.hide()
                    successResetPassword()
                    viewModel.clearChangePasswordData()
                }
                is Resource.Error -> {
                    binding.progressBar.hide()
                    if (data.message != null) {
                        val errorBody = data.message?.string()
                        val gson = Gson()
                        // runCatching turns error text that is malformed or not JSON into null,
                        // and in that case no dialog is shown before the result is cleared.
                        val error = runCatching { gson.fromJson(errorBody, ErrorJson::class.java) }.getOrNull()
                        if (error != null) {
                            // For example, a 400 whose first error code is
                            // CURRENT_PASSWORD_MISMATCH shows the old-password dialog, while a 400
                            // with any other first error, or none, shows nothing. A 404 and every
                            // other code show the server error dialog.
                            when (error.code) {
                                HttpURLConnection.HTTP_BAD_REQUEST -> {
                                    context?.let {
                                        if (error.errors.firstOrNull()?.code == "CURRENT_PASSWORD_MISMATCH") {
                                            Dialogs.oldPassErrorShowDialog(it)
                                        }
                                    }
                                }
                                HttpURLConnection.HTTP_NOT_FOUND -> {
                                    context?.let { Dialogs.serverErrorShowDialog(it) }
                                }
                                else -> {
                                    context?.let { Dialogs.serverErrorShowDialog(it) }
                                }
                            }
                        }
                    } else {
                        // A null message leaves nothing to parse, so the generic server error
                        // dialog is shown.
                        context?.let { Dialogs.serverErrorShowDialog(it) }
                    }
                    viewModel.clearChangePasswordData()
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }

        binding.materialToolbar.apply {
            setNavigationOnClickListener { view ->
                view.findNavController().navigateUp()
            }
        }

        binding.oldPasswordEditText.apply {
            onTextChanged(binding.oldPasswordInputLayout)
        }
        binding.newPasswordEditText.apply {
            onTextChanged(binding.newPasswordInputLayout)
        }
        binding.repeatPasswordEditText.apply {
            onTextChanged(binding.repeatPasswordInputLayout)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun successResetPassword() {
        context?.let { Dialogs.changePasswordSuccessShowDialog(it) }
        // The 2000 ms delay keeps the success dialog on screen before returning. If the view is
        // already gone when the delay ends, the ?. calls skip the navigation.
        Handler(Looper.getMainLooper()).postDelayed({
            view?.findNavController()?.navigateUp()
        }, 2000)
    }
}
