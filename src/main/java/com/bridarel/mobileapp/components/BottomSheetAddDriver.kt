/*
 * Shows a bottom sheet form for a new driver, builds a nested JSON body from its fields and sends
 * it through the DriversViewModel taken from MainActivity. A tap on the add button reads and trims
 * every field, runs four ValidationUtil checks in a fixed order and posts only if all of them
 * pass. The same tap then re-registers a single observer on addDriverListData. On success the
 * sheet shows a dialog, reloads the driver lists and navigates up after 1.5 seconds; on error it
 * parses the message into ErrorJson and picks a dialog. Both date fields share one date picker.
 */
package com.bridarel.mobileapp.components

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.Dialogs.Companion.addDriverSuccessShowDialog
import com.bridarel.mobileapp.components.Dialogs.Companion.errorModerationDialog
import com.bridarel.mobileapp.components.Dialogs.Companion.serverErrorShowDialog
import com.bridarel.mobileapp.databinding.BottomSheetDialogAddDriverBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.MaskTextWatcher
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.viewModels.DriversViewModel
import java.util.Calendar
import java.util.Objects

class BottomSheetAddDriver : BottomSheetDialogFragment() {

    private var _binding: BottomSheetDialogAddDriverBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; once onDestroyView sets _binding to null,
     * the !! throws a NullPointerException.
     */
    private val binding get() = _binding!!


    private lateinit var viewModelDrivers: DriversViewModel
    /**
     * Set from the view model only when a request is sent, and reused by the reload calls in the
     * success branch; as a lateinit it throws UninitializedPropertyAccessException if read before
     * the first send.
     */
    private lateinit var token: String
    private val TAG = "AddDriverFragment"

    /**
     * Form values captured on each add tap; all but the two dates default to an empty string and
     * are sent as they are.
     */
    private var driverName = ""
    private var driverLicense = ""
    private var driverPhone = ""
    private var type = ""
    private var series = ""
    private var number = ""
    private var issuedBy = ""
    private var issuedCode = ""
    private var birthPlace = ""
    private var registrationAddress = ""

    /**
     * Null when the field is empty, which the body then turns into an explicit JSON null.
     */
    private var issuedDate: String? = null
    private var birthDate: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with attachToRoot false, because the fragment returns the root and the
        // framework attaches it.
        _binding = BottomSheetDialogAddDriverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireNonNull throws with the given message when the fragment has no activity, and the
        // cast fails if the host is not MainActivity; the view model belongs to the activity, so
        // its LiveData outlives this sheet.
        viewModelDrivers = (Objects.requireNonNull(
            activity,
            "null cannot be cast to non-null type com.bridarel.mobileapp.ui.activity.MainActivity"
        ) as MainActivity).viewModelDrivers
        binding.title.text = "Добавить водителя"

        binding.driverPhoneEditText.apply {
            // The mask formats typed digits into the +7 pattern; the add handler strips the
            // formatting out again before sending.
            val maskNumber = MaskTextWatcher(binding.driverPhoneEditText, "+7 (###) ### ## ##")
            addTextChangedListener(maskNumber)
        }

        // Focus and click both open the picker: focus covers the first entry, and click covers
        // later taps once a pick has made the field non-focusable.
        binding.driverDocumentIssuedDateEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                openDatePicker(binding.driverDocumentIssuedDateEditText)
            }
        }
        binding.driverDocumentIssuedDateEditText.setOnClickListener {
            openDatePicker(binding.driverDocumentIssuedDateEditText)
        }

        binding.driverBirthDateEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                openDatePicker(binding.driverBirthDateEditText)
            }
        }
        binding.driverBirthDateEditText.setOnClickListener {
            openDatePicker(binding.driverBirthDateEditText)
        }

        binding.addDriverButton.setOnClickListener { view ->
            driverName = binding.driverFullNameEditText.text.toString().trim()
            // For the text fields the if/else yields the trimmed text in both branches, so an
            // empty field stays an empty string.
            driverLicense = if (binding.driverIdEditText.text.toString().trim().isEmpty()) ""
            else binding.driverIdEditText.text.toString().trim()
            driverPhone = if (binding.driverPhoneEditText.text.toString().trim().isEmpty()) ""
            else binding.driverPhoneEditText.text.toString().trim()
            // Whitespace is removed first, then any character other than a digit or space, so a
            // masked "+7 (123) 456 78 90" becomes "71234567890".
            driverPhone = driverPhone.replace(("\\s").toRegex(), "")
            driverPhone = driverPhone.replace("[^0-9 ]".toRegex(), "")
            type = if (binding.driverDocumentTypeEditText.text.toString().trim().isEmpty()) ""
            else binding.driverDocumentTypeEditText.text.toString().trim()
            series = if (binding.driverDocumentSerialEditText.text.toString().trim().isEmpty()) ""
            else binding.driverDocumentSerialEditText.text.toString().trim()
            number = if (binding.driverDocumentNumberEditText.text.toString().trim().isEmpty()) ""
            else binding.driverDocumentNumberEditText.text.toString().trim()
            issuedBy = if (binding.driverDocumentIssuedByEditText.text.toString().trim().isEmpty()) ""
            else binding.driverDocumentIssuedByEditText.text.toString().trim()
            // Unlike the text fields, an empty date becomes null here.
            issuedDate = if (binding.driverDocumentIssuedDateEditText.text.toString().trim().isEmpty()) null
            else binding.driverDocumentIssuedDateEditText.text.toString().trim()
            issuedCode = if (binding.driverDocumentIssuedCodeEditText.text.toString().trim().isEmpty()) ""
            else binding.driverDocumentIssuedCodeEditText.text.toString().trim()
            birthDate = if (binding.driverBirthDateEditText.text.toString().trim().isEmpty()) null
            else binding.driverBirthDateEditText.text.toString().trim()
            birthPlace = if (binding.driverBirthPlaceEditText.text.toString().trim().isEmpty()) ""
            else binding.driverBirthPlaceEditText.text.toString().trim()
            registrationAddress =
                if (binding.driverAddressEditText.text.toString().trim().isEmpty()) ""
                else binding.driverAddressEditText.text.toString().trim()
            // The checks nest, so they run in the order name, phone, issue date, birth date and
            // stop at the first one that returns false; each check receives its input layout.
            if (ValidationUtil.emptyFieldValidation(
                    driverName,
                    binding.driverFullNameInputLayout
                )
            ) {
                if (ValidationUtil.validatePhoneUnnecessary(
                        driverPhone,
                        binding.driverPhoneInputLayout
                    )
                ) {
                    if (ValidationUtil.driverDateInformationUnnecessary(
                            issuedDate,
                            binding.driverDocumentIssuedDateInputLayout
                        )
                    ) {
                        if (ValidationUtil.driverBirthDateInformationUnnecessary(
                                birthDate,
                                binding.driverBirthDateInputLayout
                            )
                        ) {
                            // Body shape: name, driverLicense and phone at the top level, with the
                            // document fields nested under identityDocument.
                            val body = JsonObject()

                            body.addProperty("name", driverName)
                            body.addProperty("driverLicense", driverLicense)
                            body.addProperty("phone", driverPhone)

                            val identityDocument = JsonObject()
                            identityDocument.addProperty("type", type)
                            identityDocument.addProperty("series", series)
                            identityDocument.addProperty("number", number)
                            identityDocument.addProperty("issuedBy", issuedBy)
                            identityDocument.addProperty("issuedCode", issuedCode)

                            // Adding JsonNull keeps the issuedDate key present with a null value
                            // when no date was picked.
                            if (issuedDate == null) {
                                identityDocument.add("issuedDate", JsonNull.INSTANCE)
                            } else {
                                identityDocument.addProperty("issuedDate", issuedDate)
                            }

                            identityDocument.addProperty("birthPlace", birthPlace)

                            if (birthDate == null) {
                                identityDocument.add("birthDate", JsonNull.INSTANCE)
                            } else {
                                identityDocument.addProperty("birthDate", birthDate)
                            }

                            identityDocument.addProperty("registrationAddress", registrationAddress)

                            body.add("identityDocument", identityDocument)

                            // Read from the view model at send time; the same value also serves
                            // the reload calls after success.
                            token = viewModelDrivers.token.toString()
                            viewModelDrivers.addDriver("Bearer $token", body)

                        }
                    }
                }
            }

            // One observer serves this sheet rather than one more for every tap, and a result
            // left by an earlier sheet is cleared first.
            viewModelDrivers.addDriverListData.removeObservers(viewLifecycleOwner)
            viewModelDrivers.addDriverListData.value = null
            // Because the value was reset to null just above, the observer first receives null,
            // which matches no branch of the when.
            viewModelDrivers.addDriverListData.observe(viewLifecycleOwner) { response ->

                when (response) {
                    is Resource.Success -> {
                        // A success with null data does nothing: there is no dialog, no reload and
                        // no navigation.
                        response.data?.let { item ->
                            item.id
                            addDriverSuccessShowDialog(requireContext())


                            // Reloads the lists held by the shared view model with the same bearer
                            // token.
                            viewModelDrivers.getDriverList("Bearer $token")
                            viewModelDrivers.getDriversPreferredGroups("Bearer $token")



                            // Runs on the main looper 1500 ms later; isAdded covers the sheet
                            // being closed in the meantime, when findNavController would fail.
                            Handler(Looper.getMainLooper()).postDelayed({
                             if (isAdded) findNavController().navigateUp()
                            }, 1500)

                        }
                    }

                    is Resource.Loading -> {
                    }

                    is Resource.Error -> {
                        // A missing message goes straight to the generic dialog in the else branch
                        // below.
                        val message = response.message
                        if (message != null) {


                            val gson = Gson()
                            // A message that is not valid JSON shows the server error dialog and
                            // yields null, so the when below is skipped.
                            val errorsJson = try { gson.fromJson(message.string(), ErrorJson::class.java) } catch (e: JsonSyntaxException) { context?.let { ctx -> serverErrorShowDialog(ctx) }; null }
                            errorsJson?.let {

                                // Only 400 is split further; 404, 500 and any other code all show
                                // the generic server error dialog.
                                when (errorsJson.code) {

                                    404 -> {
                                        context?.let { ctx ->
                                            serverErrorShowDialog(
                                                ctx
                                            )
                                        }
                                    }

                                    500 -> {
                                        context?.let { ctx -> serverErrorShowDialog(ctx) }
                                    }

                                    400 -> {
                                        // Only the first entry of errors is checked; an empty list
                                        // gives null and falls through to else.
                                        when(errorsJson.errors.firstOrNull()?.code) {
                                            "CONTRACTOR_EXISTS" -> {
                                                // Создаем диалоговое окно
                                                context?.let { ctx ->
                                                    errorModerationDialog(ctx, "Данный водитель уже существует")
                                                }
                                            }
                                            else -> {
                                                context?.let { ctx -> serverErrorShowDialog(ctx) }
                                            }
                                        }

                                    }

                                    else -> {
                                        context?.let { ctx -> serverErrorShowDialog(ctx) }

                                    }
                                }
                            }


                        } else {
                            context?.let { ctx -> serverErrorShowDialog(ctx) }
                        }


                    }
                }
            }

        }


        binding.closeBackdrop.setOnClickListener {
            // Navigates up and then also dismisses the sheet.
            findNavController().navigateUp(); dismiss()
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; the binding getter throws from here
        // on.
        _binding = null
    }

    private fun openDatePicker(textField: TextInputEditText) {
        // The picker always opens on today's date; the field's current text is not read back to
        // preset it.
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]

        val dpd = DatePickerDialog(
            requireContext(),R.style.MyDatePicker,

            { _, year, monthOfYear, dayOfMonth ->

                val monthString = if (monthOfYear < 9) "0" + (monthOfYear + 1) else "" + (monthOfYear + 1)
                val dayString = if (dayOfMonth < 10) "0$dayOfMonth" else "" + dayOfMonth



                // monthOfYear is zero-based, so 1 is added and a zero is padded for values below
                // 9: 8 gives "09" and 9 gives "10". Days below 10 also get a leading zero, giving
                // year-MM-dd text.
                textField.text = "$year-$monthString-$dayString".toEditable()

                // After a pick the field stops taking focus, so later taps reach the click
                // listener instead of the focus listener.
                textField.isFocusable = false
                textField.isClickable = true
            }, year, month, day
        )

        dpd.show()
    }


}
