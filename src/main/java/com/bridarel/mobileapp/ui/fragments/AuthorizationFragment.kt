/*
 * Signs a user in and hands the session token to the view model taken from MainActivity, which
 * owns every LiveData this screen observes. E-mail sign-in posts a JSON body with email and
 * password. Google sign-in runs through onActivityResult, an OAuth code exchange and then
 * connectOauth, and VK's result reaches connectMobileAppData through the activity. Each successful
 * path ends in signedIn, and each error path hides the progress bar and shows a dialog. The lock
 * is shared through the view model's unlockTime, so it outlives this view, while the
 * wrong-password count lives only in this fragment instance.
 */
package com.bridarel.mobileapp.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentAuthorizationBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.serverUrl
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.AuthorizationViewModel
import com.vk.api.sdk.VK
import java.util.concurrent.TimeUnit

/**
 * Sign-in with e-mail and password, or through VK or Google. After five wrong passwords in a row
 * sign-in is locked for five minutes (the view model's unlock time).
 */
class AuthorizationFragment : Fragment(R.layout.fragment_authorization) {

    /**
     * Non-null only between onViewCreated and onDestroyView; the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentAuthorizationBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModelAuth: AuthorizationViewModel
    /**
     * Counts WRONG_PASSWORD replies in a row seen by this fragment instance; it is reset to 0 when
     * the lock starts.
     */
    private var wrongPasswords = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentAuthorizationBinding.bind(view)
        // The view model comes from the activity, so its data and unlockTime survive this view
        // being rebuilt.
        viewModelAuth = (activity as MainActivity).viewModelAuth

        binding.loginButton.setOnClickListener {
            // A click while locked sends nothing, but it refreshes the minutes left in the lock
            // text.
            if (isLocked()) return@setOnClickListener
            val email = binding.emailEditText.text.toString().trim()
            val password = binding.passwordEditText.text.toString().trim()
            // && short-circuits, so the password is checked only if the e-mail passes, and the
            // request is sent only when both pass.
            if (ValidationUtil.validateEmail(email, binding.emailInputLayout)
                && ValidationUtil.validatePassword(password, binding.passwordInputLayout)
            ) {
                val paramObject = JsonObject()
                paramObject.addProperty("email", email)
                paramObject.addProperty("password", password)
                // Sends the view model's fbToken along with the credentials; the reply arrives
                // through authorizationListData below.
                viewModelAuth.getAuthorization(viewModelAuth.fbToken, paramObject)
            }
        }

        viewModelAuth.authorizationListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.gone()
                    // A success without data leaves the screen as it is.
                    response.data?.let { signedIn(it.token) }
                }
                is Resource.Error -> {
                    binding.progressBar.gone()
                    // The error body is read as ErrorJson; any parse failure gives null, which
                    // falls through to the server-error dialog.
                    val errorEntity = response.message?.let {
                        try {
                            Gson().fromJson(it.string(), ErrorJson::class.java)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    // Only the first error code picks the dialog. Example: the fifth
                    // WRONG_PASSWORD in a row makes wrongPasswords 5, which reaches
                    // MAX_WRONG_PASSWORDS, so no dialog appears; the count resets and the lock
                    // text is shown instead.
                    when (errorEntity?.errors?.firstOrNull()?.code) {
                        "USER_NOT_FOUND" -> Dialogs.authErrorWrongLoginDialog(requireContext())
                        "WRONG_PASSWORD" -> {
                            wrongPasswords++
                            if (wrongPasswords >= MAX_WRONG_PASSWORDS) {
                                wrongPasswords = 0
                                // LOCK_TIME is 300000 ms, so the lock ends five minutes from now;
                                // isLocked then shows the lock text.
                                viewModelAuth.unlockTime = System.currentTimeMillis() + LOCK_TIME
                                isLocked()
                            } else {
                                Dialogs.authErrorWrongPasswordDialog(requireContext())
                            }
                        }
                        null -> Dialogs.serverErrorShowDialog(requireContext())
                        else -> Dialogs.authErrorShowDialog(requireContext())
                    }
                    // Nulling the value stops LiveData from delivering the same error again to the
                    // next observer, such as this screen's next view, which would count it a
                    // second time.
                    viewModelAuth.authorizationListData.value = null
                }
                is Resource.Loading -> binding.progressBar.show()
                else -> {}
            }
        }

        // VK: the SDK's result comes back to MainActivity, which asks the server for a session.
        binding.vkButton.setOnClickListener { VK.login(requireActivity()) }
        // VK and Google sessions end in the same handler.
        viewModelAuth.connectMobileAppData.observe(viewLifecycleOwner) { response -> onProviderSession(response) }

        // Google: the account's code is exchanged for an access token, and that for a session.
        binding.googleButton.setOnClickListener {
            val options = GoogleSignInOptions.Builder()
                .requestServerAuthCode(getString(R.string.google_client_id))
                .requestEmail()
                .build()
            // The request code routes the Google result back to onActivityResult.
            startActivityForResult(GoogleSignIn.getClient(requireActivity(), options).signInIntent, GOOGLE_SIGN_IN)
        }
        viewModelAuth.googleAccessTokenData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> response.data?.let {
                    val body = JsonObject()
                    body.addProperty("provider", "google")
                    body.addProperty("token", it.access_token)
                    viewModelAuth.connectOauth(body)
                }
                is Resource.Error -> {
                    binding.progressBar.gone()
                    Dialogs.authErrorShowDialog(requireContext())
                }
                is Resource.Loading -> binding.progressBar.show()
                else -> {}
            }
        }
        viewModelAuth.connectOauthData.observe(viewLifecycleOwner) { response -> onProviderSession(response) }

        binding.registrationButton.setOnClickListener {
            view.findNavController().navigate(R.id.action_authorizationFragment_to_registrationFragment)
        }
        binding.forgotPasswordText.setOnClickListener {
            view.findNavController().navigate(R.id.action_authorizationFragment_to_forgotPasswordFragment)
        }
        isLocked()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes are ignored, and a failed Google task sends nothing.
        if (requestCode != GOOGLE_SIGN_IN) return
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        if (task.isSuccessful) {
            // Exchanges the account's server auth code, with the client id and secret, for an
            // access token through the authorization_code grant; the googleAccessTokenData
            // observer then passes that token to connectOauth.
            viewModelAuth.getGoogleAccessToken(
                serverUrl("https://oauth2.googleapis.com/token"),
                getString(R.string.google_client_id),
                getString(R.string.google_client_secret),
                task.result!!.serverAuthCode,
                "authorization_code"
            )
        }
    }

    /**
     * Handles the session reply of either provider; on error the view model's data is cleared so
     * the same failure is not shown again.
     */
    private fun onProviderSession(response: Resource<com.bridarel.mobileapp.model.auth.TokenProvider>?) {
        when (response) {
            is Resource.Success -> {
                binding.progressBar.gone()
                response.data?.let { signedIn(it.token) }
            }
            is Resource.Error -> {
                binding.progressBar.gone()
                Dialogs.authErrorShowDialog(requireContext())
                viewModelAuth.clearData()
            }
            is Resource.Loading -> binding.progressBar.show()
            else -> {}
        }
    }

    /** Shows how long sign-in stays locked; true while it is. */
    private fun isLocked(): Boolean {
        // Milliseconds left until unlockTime; zero or less means sign-in is open.
        val left = viewModelAuth.unlockTime - System.currentTimeMillis()
        if (left <= 0) {
            binding.lockText.gone()
            return false
        }
        // The minutes are rounded up by adding one to the truncated value: 150000 ms left gives 2
        // + 1 = 3, and 1 ms left still shows 1.
        binding.lockText.text = getString(R.string.loginLocked, TimeUnit.MILLISECONDS.toMinutes(left) + 1)
        binding.lockText.show()
        return true
    }

    /** The session is stored, the tabs are rebuilt for a signed-in user, and home opens. */
    private fun signedIn(token: String) {
        viewModelAuth.setToken(token)
        // Clearing right after the token is stored keeps the successful replies from being
        // delivered again and navigating a second time.
        viewModelAuth.clearData()
        val bottomNavigationView = (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // inflateMenu adds to the items already there, so the menu is emptied first.
        bottomNavigationView.menu.clear()
        bottomNavigationView.inflateMenu(R.menu.bottom_navigation_menu)
        view?.findNavController()?.navigate(R.id.action_authorizationFragment_to_priceFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped here to release the views.
        _binding = null
    }

    companion object {
        /**
         * Any value works, as long as onActivityResult checks the same one.
         */
        private const val GOOGLE_SIGN_IN = 9001
        private const val MAX_WRONG_PASSWORDS = 5
        private val LOCK_TIME = TimeUnit.MINUTES.toMillis(5)
    }
}
