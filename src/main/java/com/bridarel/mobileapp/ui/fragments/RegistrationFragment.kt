/*
 * Runs sign-up. It validates the form and sends a registration request, then logs in with the same
 * email and password, then optionally attaches a referrer. Control moves through three LiveData
 * observers in order. A registration success starts authorization. An authorization success stores
 * the token, shows a success dialog, navigates on and sends the referrer request. The referrer
 * result decides whether the stored referrer id is cleared. The click handler and the registration
 * observer share the email, password and push token captured at submit time, and errors are parsed
 * into a status code that picks a dialog.
 */
package com.bridarel.mobileapp.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.components.NotificationDialogAuthSuccess
import com.bridarel.mobileapp.databinding.FragmentRegistrationBinding
import com.bridarel.mobileapp.model.auth.TokenJson
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.MaskTextWatcher
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.AuthorizationViewModel
import com.bridarel.mobileapp.viewModels.RegistrationViewModel

class RegistrationFragment : Fragment(R.layout.fragment_registration) {
    /**
     * Backing field for the view binding. It is set in onViewCreated and cleared in onDestroyView,
     * because the fragment instance outlives its view.
     */
    private var _binding: FragmentRegistrationBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!
    private lateinit var viewModelRegistration: RegistrationViewModel
    private lateinit var viewModelAuth: AuthorizationViewModel
    /**
     * These three are assigned in the register click handler and read by the registration
     * observer, which checks isInitialized first because a result can reach the observer before
     * any click in this view instance.
     */
    private lateinit var email: String
    private lateinit var password: String
    private lateinit var fbToken: String
    private var TAG = "RegistrationFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentRegistrationBinding.bind(view)

        // Both view models come from the hosting MainActivity, so the cast throws
        // ClassCastException under any other host.
        viewModelRegistration = (activity as MainActivity).viewModelRegistration
        viewModelAuth = (activity as MainActivity).viewModelAuth

        // Formats input as the user types, where each # takes one digit after the fixed +7 prefix.
        val listener = MaskTextWatcher(
            binding.phoneEditText,
            "+7 (###) ### ## ##"
        )

        binding.phoneEditText.addTextChangedListener(listener)

        binding.licenseText.setOnClickListener {
            val link = "https://store.example/privacy-policy"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            startActivity(intent)
        }

        // Read once per view creation; the authorization observer below captures this value.
        val referrerId = viewModelRegistration.getReferrerId().toString()

        binding.registerButton.setOnClickListener {
            email = binding.emailEditText.text.toString().trim()
            password = binding.passwordEditText.text.toString().trim()
            val nameUser = binding.nameEditText.text.toString().trim()
            val lastNameUser = binding.lastNameEditText.text.toString().trim()
            var patronymicUser = binding.patronymicEditText.text.toString().trim()

            if (patronymicUser.isEmpty()) {
                patronymicUser = ""
            }
            var phone = binding.phoneEditText.text.toString().trim()
            // First strips whitespace, then every non-digit, so "+7 (912) 345 67 89" becomes
            // "+7(912)3456789" and then "79123456789".
            phone = phone.replace("\\s".toRegex(), "")
            phone = phone.replace("[^0-9 ]".toRegex(), "")
            val privacyPolicy = binding.licenseCheckBox.isChecked
            // Built as last, first, middle; with no patronymic a trailing space remains, e.g.
            // "Smith John ".
            val fullName = "$lastNameUser $nameUser $patronymicUser"

            // Validation stops at the first invalid field
            if (ValidationUtil.validateName(nameUser, binding.nameInputLayout)
                && ValidationUtil.validateName(lastNameUser, binding.lastNameInputLayout)
                && ValidationUtil.validateEmail(email, binding.emailInputLayout)
                && ValidationUtil.validatePhone(phone, binding.phoneInputLayout)
                && ValidationUtil.validatePassword(password, binding.passwordInputLayout)
                && ValidationUtil.validatePrivacyPolicy(privacyPolicy, binding.errorLinearLayout)
            ) {
                // Built only when every check passes; "name" carries the combined full name while
                // the parts are also sent separately.
                val paramObject = JsonObject()
                paramObject.addProperty("email", email)
                paramObject.addProperty("password", password)
                paramObject.addProperty("name", fullName)
                paramObject.addProperty("firstName", nameUser)
                paramObject.addProperty("lastName", lastNameUser)
                paramObject.addProperty("middleName", patronymicUser)
                paramObject.addProperty("phone", phone)

                // fbToken is set only here, after validation, so the observer guard fails until a
                // valid submission has happened.
                fbToken = viewModelRegistration.getFbToken()
                viewModelRegistration.registrationUser(fbToken, paramObject)
            }

        }

        viewModelRegistration.registrationListData.observe(viewLifecycleOwner) { response ->
            when(response) {
                is Resource.Success -> {
                    binding.progressBar.hide()
                    // Skips login when the credentials were never set in this view instance, for
                    // example when LiveData delivers a stored result again after the view is
                    // recreated.
                    response.data?.takeIf { ::email.isInitialized && ::password.isInitialized && ::fbToken.isInitialized }?.let {
                        val paramObject = JsonObject()
                        paramObject.addProperty("email", email)
                        paramObject.addProperty("password", password)
                        viewModelAuth.getAuthorization(fbToken, paramObject)
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.hide()
                    response.message?.let {
                        // toErrorJson can yield null; return@let leaves only this block, so
                        // clearData below still runs.
                        val errorEntity = response.message.toErrorJson()
                        if (errorEntity == null) return@let
                        val status = errorEntity.code
                        when (status) {
                            // A 400 is split by its first error code: a duplicate email gets its
                            // own dialog, and any other 400 gets the generic auth error.
                            400 -> {
                                val code = errorEntity.errors.firstOrNull()?.code
                                if (code == "USER_EMAIL_EXISTS") {
                                    context?.let { it1 -> Dialogs.authErrorUserEmailExistsDialog(it1) }
                                } else {
                                    context?.let { it1 -> Dialogs.authErrorShowDialog(it1) }
                                }
                            }
                            401 -> {
                                context?.let { it1 -> Dialogs.authErrorShowDialog(it1) }
                            }
                            404 -> {
                                context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }
                            }
                            else -> {
                                context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }
                            }
                        }
                    }
                    // Runs after every error, whether or not the message could be parsed.
                    viewModelRegistration.clearData()
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }

        // Login result. On success the token is stored before navigation, and both view models'
        // data is cleared.
        viewModelAuth.authorizationListData.observe(viewLifecycleOwner) { response ->
            when(response) {
                is Resource.Success -> {
                    binding.progressBar.hide()
                    response.data?.let {
                        viewModelAuth.setToken(it.token)
                        successAuth()
                        viewModelAuth.clearData()
                        viewModelRegistration.clearData()

                        // An empty id skips the referrer request. If toInt fails, the exception is
                        // only printed and the request still goes out with an empty JSON body.
                        if (referrerId != "") {
                            val jsonObject = JsonObject()
                            try {
                                jsonObject.addProperty("referrerId", referrerId.toInt())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // The freshly received token is used directly as the Bearer header.
                            viewModelRegistration.assignReferrer("Bearer ${it.token}", jsonObject)

                        }
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.hide()
                    response.message?.let {
                        val errorEntity = response.message.toErrorJson()
                        errorEntity?.let {
                            when(errorEntity.code) {
                                401 -> {
                                    context?.let { it1 -> Dialogs.authErrorShowDialog(it1) }
                                }
                                404 -> {
                                    context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }
                                }
                                else -> {
                                    context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }
                                }
                            }
                        }
                    }
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }

            }
        }

        // A success, or a 400 with REFERRER_NOT_FOUND or REFERRER_ALREADY_ASSIGNED, clears the
        // stored referrer id so it is not sent again, while any other error keeps it. The result
        // data is cleared in both error and success cases.
        viewModelRegistration.assignReferrerListData.observe(viewLifecycleOwner) { response ->
            when(response) {
                is Resource.Success -> {
                    viewModelRegistration.clearReferrerId()
                    viewModelRegistration.clearAssignReferrerListData()
                }
                is Resource.Error -> {
                    response.message?.let {
                        val errorEntity = response.message.toErrorJson()
                        val status = errorEntity?.code
                        when (status) {
                            400 -> {
                                val code = errorEntity?.errors?.firstOrNull()?.code
                                if (code == "REFERRER_NOT_FOUND" || code == "REFERRER_ALREADY_ASSIGNED") {
                                    viewModelRegistration.clearReferrerId()
                                }
                            }
                        }
                    }
                    viewModelRegistration.clearAssignReferrerListData()
                }
                is Resource.Loading -> {

                }
            }
        }

        // The toolbar back arrow pops the navigation stack.
        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }
    }

    /**
     * Shows the success dialog at once and replaces the bottom navigation menu right away. It
     * navigates to the price screen 2000 ms later on the main thread.
     */
    private fun successAuth() {

        val successDialog = NotificationDialogAuthSuccess()
        successDialog.show(childFragmentManager.beginTransaction(), "dialog")
        Handler(Looper.getMainLooper())
            .postDelayed({
                // The view is null if it was destroyed before the delay ended, in which case
                // navigation is skipped.
                view?.let {
                    Navigation.findNavController(it)
                        .navigate(R.id.action_registrationFragment_to_priceFragment)
                }
        }, 2000)
        (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.clear()
       (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView)
           .inflateMenu(R.menu.bottom_navigation_menu)
     }

    /**
     * Drops the binding so the destroyed view hierarchy is not held by the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
