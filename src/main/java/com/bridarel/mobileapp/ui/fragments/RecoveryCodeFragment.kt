/*
 * Lets the user enter a recovery code and a new password, which are sent for the email taken from
 * the fragment arguments. A click validates both fields and passes a JSON body to the shared code
 * view model. An observer on codeListData shows the progress bar while loading. On success it
 * shows a dialog and later moves to authorization. On error it picks a dialog from the server's
 * error JSON, and clearData runs after a success or a non-null error message.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentRecoveryCodeBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.CodeViewModel

class RecoveryCodeFragment : Fragment(R.layout.fragment_recovery_code) {

    /**
     * Set in onViewCreated and cleared in onDestroyView. Read binding only between those two
     * calls, or the !! throws.
     */
    private var _binding: FragmentRecoveryCodeBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModelCode: CodeViewModel
    private var TAG = "CodeFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRecoveryCodeBinding.bind(view)

        // Requires the host to be MainActivity, because the view model is taken from the activity
        // rather than created here.
        viewModelCode = (activity as MainActivity).viewModelCode
        // This is null if the arguments lack the key, and addProperty then writes a JSON null for
        // email.
        val email = requireArguments().getString("email")

        binding.changePassButton.setOnClickListener {

            // The input is trimmed, so " 1234 " is validated and sent as "1234".
            val code = binding.recoveryCodeEditText.text.toString().trim()
            val password = binding.passwordEditText.text.toString().trim()
            val codeInputLayout = binding.codeInputLayout
            val passwordInputLayout = binding.passwordInputLayout

            // The && short-circuits, so the password is checked only after the code passes.
            if (ValidationUtil.validateCode(code, codeInputLayout) && ValidationUtil.validatePassword(password, passwordInputLayout)) {

                val jsonObject = JsonObject()
                jsonObject.addProperty("email", email)
                jsonObject.addProperty("code", code)
                jsonObject.addProperty("password", password)

                viewModelCode.setNewPassword(jsonObject)

            }

        }

        // Tied to the view lifecycle, so callbacks stop after onDestroyView, when reading binding
        // would throw.
        viewModelCode.codeListData.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.hide()
                    successResetPassword()
                    viewModelCode.clearData()
                }

                is Resource.Error -> {
                    binding.progressBar.hide()
                    response.message?.let { messageError ->

                        val errorBody = messageError.string()
                        // A body that is not valid error JSON gives null here instead of throwing,
                        // and it then reaches the generic server error dialog.
                        val json = runCatching { Gson().fromJson(errorBody, ErrorJson::class.java) }.getOrNull()
                        val item = json?.errors?.firstOrNull()
                        val code = json?.code

                        // For example, code 400 with first error CHANGE_PASSWORD_LIMIT_EXCEEDED
                        // shows the blocked dialog. A 400 with any other item code shows no
                        // dialog.
                        when (code) {

                            400 -> context?.let { err ->

                                when (item?.code) {
                                    "CHANGE_PASSWORD_WRONG_CODE" -> {
                                        Dialogs.recoveryCodeErrorShowDialog(err)
                                    }
                                    "CHANGE_PASSWORD_LIMIT_EXCEEDED" -> {
                                        Dialogs.recoveryCodeBlockedErrorShowDialog(err)
                                    }
                                }
                            }

                            404 -> context?.let { err ->
                                Dialogs.serverErrorShowDialog(err)
                            }

                            else -> context?.let { err ->
                                Dialogs.serverErrorShowDialog(err)
                            }
                        }
                        viewModelCode.clearData()
                    }
                }

                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        })

        binding.cancel.setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.action_recoveryCodeFragment_to_authorizationFragment)
        }

        binding.materialToolbar.setNavigationOnClickListener { navigationIcon ->
            navigationIcon.findNavController().navigateUp()
        }
    }

    private fun successResetPassword() {

        context?.let {
            Dialogs.resetPasswordSuccessShowDialog(it)
        }
        // Waits 2000 ms on the main thread after showing the dialog, then navigates only if the
        // view still exists.
        Handler(Looper.getMainLooper()).postDelayed({

            view?.let {
                Navigation.findNavController(it).navigate(R.id.action_recoveryCodeFragment_to_authorizationFragment)
            }

        }, 2000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
