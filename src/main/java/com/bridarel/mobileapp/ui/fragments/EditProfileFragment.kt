/*
 * Shows a profile edit form filled in from the fragment arguments, validates the edited fields in
 * order and sends them as a JSON object through the EditProfileViewModel held by the activity. The
 * click handler builds the request, and the profileListData observer handles the three results:
 * Loading shows a progress bar, Success shows a dialog and then a delayed navigateUp, and Error
 * shows a dialog chosen from the parsed error body. After Success or Error the view model's
 * clearData is called. The binding exists only between onViewCreated and onDestroyView.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentEditProfileBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.MaskTextWatcher
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.EditProfileViewModel

class EditProfileFragment : Fragment(R.layout.fragment_edit_profile) {
    private var _binding: FragmentEditProfileBinding? = null
    /**
     * Gives non-null access to _binding, and throws a NullPointerException if read before
     * onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var viewModelEditProfile: EditProfileViewModel
    private lateinit var token: String
    private val TAG = "EditProfileFragment"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentEditProfileBinding.bind(view)
        // Uses the view model held by the host activity instead of creating one here, and the cast
        // throws if the host is not MainActivity.
        viewModelEditProfile = (activity as MainActivity).viewModelEditProfile
        val maskPhoneNumber = "+7 (###) ### ## ##"
        val maskTextWatcher = MaskTextWatcher(binding.phoneEditText, maskPhoneNumber)
        // The watcher is attached before the saved phone is set, so the setText calls below also
        // reach the watcher.
        binding.phoneEditText.addTextChangedListener(maskTextWatcher)
        val phoneSt = requireArguments().getString("phone")
        val nameSt = requireArguments().getString("name")
        // The lastName argument fills the last name field and middleName fills the patronymic
        // field; a missing key yields null, which setText shows as empty text.
        val firstNameSt = requireArguments().getString("lastName")
        val secondNameSt = requireArguments().getString("middleName")
        val emailSt = requireArguments().getString("email")
        binding.nameEditText.setText(nameSt)
        binding.phoneEditText.setText(phoneSt)
        binding.lastNameEditText.setText(firstNameSt)
        binding.patronymicEditText.setText(secondNameSt)
        binding.emailEditText.setText(emailSt)
        token = viewModelEditProfile.getToken().toString()
        // The email field is offered only when no email came in the arguments, and the request
        // builder below uses the same test to decide whether to send email at all.
        if (emailSt.isNullOrEmpty()) {
            binding.emailInputLayout.show()
        } else {
            binding.emailInputLayout.gone()
        }
        binding.editProfileButton.setOnClickListener {
            val name = binding.nameEditText.text.toString().trim()
            // For example, "+7 (912) 345 67 89" first loses its whitespace and then every
            // character that is not a digit or space, giving "79123456789".
            val phone =
                binding.phoneEditText.text.toString().trim().replace("\\s".toRegex(), "").replace("[^0-9 ]".toRegex(),"")
            val surname = binding.lastNameEditText.text.toString().trim()
            val patronymic = binding.patronymicEditText.text.toString().trim()
            val email = binding.emailEditText.text.toString().trim()
            // For example, name Anna, surname Lee and no patronymic give "Anna Lee " with a
            // trailing space, because both separators are always added.
            val fullName =
                name + " " + surname + " " + if (patronymic.isNotEmpty()) patronymic else ""
            // Each field is validated only if the previous one passed
            if (ValidationUtil.validateName(name, binding.nameInputLayout) &&
                ValidationUtil.validateName(surname, binding.lastNameInputLayout) &&
                ValidationUtil.validatePhone(phone, binding.phoneInputLayout) &&
                ValidationUtil.validateEmail(email, binding.emailInputLayout)
            ) {
                val jsonObject = JsonObject().apply {
                    addProperty("name", fullName)
                    addProperty("firstName", name)
                    addProperty("lastName", surname)
                    addProperty("middleName", patronymic)
                    addProperty("phone", phone)
                    if (emailSt.isNullOrEmpty()) {
                        addProperty("email", email)
                    }
                }
                val fbTokenMessage = viewModelEditProfile.getFbToken()
                // The token is sent with a Bearer prefix together with the getFbToken value, and
                // the outcome arrives later through profileListData.
                viewModelEditProfile.setNewProfile(jsonObject,"Bearer $token", fbTokenMessage)
            }
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // these handlers do not run against a nulled binding.
        viewModelEditProfile.profileListData.observe(viewLifecycleOwner){
            when(it){
                is Resource.Success -> {
                    binding.progressBar.gone()
                    successNewProfile()
                    // Loading does not clear the data; Success and Error each call clearData after
                    // showing their dialog.
                    viewModelEditProfile.clearData()
                }
                is Resource.Error -> {
                    binding.progressBar.gone()
                    if (it.message != null){
                        // Only a 400 reads the first error's code; another status code gets the
                        // generic dialog, a null result shows nothing, and a body that is not
                        // JSON gets the server error dialog.
                        val errorJson = try {
                            // Gson's JsonSyntaxException for malformed text extends
                            // JsonParseException, so it is caught here and the server error dialog
                            // is shown instead.
                            Gson().fromJson(it.message!!.string(), ErrorJson::class.java)
                        } catch (e: JsonParseException) {
                            context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }
                            null
                        }
                        if (errorJson != null){
                            if (errorJson.code == 400) {
                                // If the errors list is empty, firstOrNull returns null and the
                                // else branch shows the generic message.
                                when (errorJson.errors.firstOrNull()?.code) {
                                    "USER_EMAIL_ALREADY_FILLED" -> {
                                        context?.let { it1 ->
                                            Dialogs.errorModerationDialog(
                                                it1,
                                                "E-mail пользователя уже заполнен"
                                            )
                                        }
                                    }
                                    "USER_EMAIL_EXISTS" -> {
                                        context?.let { it1 ->
                                            Dialogs.errorModerationDialog(
                                                it1,
                                                "Введенный E-mail используется, попробуйте другой"
                                            )
                                        }
                                    }
                                    else -> {
                                        context?.let { it1 ->
                                            Dialogs.errorModerationDialog(
                                                it1,
                                                "Ошибка отправки запроса, попробуйте позже"
                                            )
                                        }
                                    }
                                }
                            } else {
                                context?.let { it1 ->
                                    Dialogs.errorModerationDialog(
                                        it1,
                                        "Ошибка отправки запроса, попробуйте позже"
                                    )
                                }
                            }
                        }
                    } else {
                        // A null message leaves no body to parse, so the server error dialog is
                        // shown directly.
                        context?.let { it1 ->
                            Dialogs.serverErrorShowDialog(
                                it1)
                        }
                    }
                    viewModelEditProfile.clearData()
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }
        binding.editPasswordButton.setOnClickListener {
            // Navigates to the password change screen by raw action id;
            // EditProfileFragmentDirections offers the same action.
            view.findNavController().navigate(R.id.action_editProfileFragment_to_changePasswordFragment)
        }
        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }
    }
    private fun successNewProfile(){
        context?.let { Dialogs.newProfileDataSuccessShowDialog(it) }
        // The Handler on the main looper runs navigateUp 2000 ms after the success dialog is
        // shown, and view?.let skips it if the view was destroyed in the meantime.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            view?.let { Navigation.findNavController(it).navigateUp() }
        }, 2000)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding together with the view, since the fragment can outlive it; any read of
        // binding after this point throws.
        _binding = null
    }
}
