/*
 * Shows one driver's stored details in an editable bottom sheet and sends the edited values back
 * through the drivers ViewModel held by the host MainActivity. The driver comes from the fragment
 * arguments. onViewCreated copies its fields into the String state below, writes them into the
 * views and wires the two buttons. A tap on the edit button reads each field back into that state,
 * runs three checks, builds a nested JSON body and calls editDriver. It then attaches an observer
 * to editDriversListData that turns the result into a dialog, a list reload and dismissal. The
 * binding exists only from onCreateView to onDestroyView.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.bridarel.mobileapp.databinding.BottomSheetDialogEditDriverBinding
import com.bridarel.mobileapp.model.driver.Driver
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.MaskTextWatcher
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.viewModels.DriversViewModel
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson

class BottomSheetEditDriver() : BottomSheetDialogFragment() {

    // The driver travels in the arguments, so the sheet rebuilt after a rotation still has it.
    constructor(driver: Driver) : this() { arguments = bundleOf("driver" to driver) }
    /**
     * Read on first use, not in the constructor; requireArguments throws if the sheet was made
     * through the empty constructor with no arguments set.
     */
    private val driver by lazy { requireArguments().getSerializable("driver") as Driver }

    private var _binding: BottomSheetDialogEditDriverBinding? = null
    /**
     * Non-null view of _binding; it throws when read before onCreateView or after onDestroyView,
     * so only view callbacks and listeners use it.
     */
    private val binding get() = _binding!!
    private var TAG: String = "DriverDetailFragment"
    /**
     * Set in onViewCreated from the host activity; editDriver is called on this instance and its
     * editDriversListData is the LiveData observed after each tap.
     */
    private lateinit var viewModelDrivers: DriversViewModel
    /**
     * Read from the arguments; the edit request always targets this id.
     */
    private val driverId get() = driver.id
    /**
     * Working copy of the form: filled from the driver, overwritten from the inputs on each tap,
     * then copied into the request body.
     */
    private var driverName = ""
    private var driverLicense = ""
    private var driverPhone = ""
    private var type: String = ""
    private var series: String = ""
    private var number: String = ""
    private var issuedBy: String = ""
    /**
     * Nullable, unlike the other fields: an empty date input is stored as null and sent as JSON
     * null.
     */
    private var issuedDate: String? = ""
    private var issuedCode: String = ""
    private var birthDate: String? = ""
    private var birthPlace: String = ""
    private var registrationAddress: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogEditDriverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be MainActivity; another activity type fails the cast, and a detached
        // sheet fails on the !! below.
        val activity = activity as MainActivity?
        viewModelDrivers = activity!!.viewModelDrivers

        driverName = driver.name
        driverLicense = driver.driverLicense
        driverPhone = driver.phone
        type = driver.identityDocument.let { it.type }
        series = driver.identityDocument.let { it.series }
        number = driver.identityDocument.let { it.number }
        issuedBy = driver.identityDocument.let { it.issuedBy }
        issuedDate = driver.identityDocument.let { it.issuedDate }
        issuedCode = driver.identityDocument.let { it.issuedCode }
        birthDate = driver.identityDocument.birthDate
        birthPlace = driver.identityDocument.let { it.birthPlace }
        registrationAddress = driver.identityDocument.let { it.registrationAddress }
        // The name is shown but has no input here, so the request resends driverName unchanged.
        binding.title.text = driverName
        binding.textDriverFullName.text = driverName
        // Attached before the stored phone is written, so the watcher also receives that initial
        // text.
        val maskedEditText = MaskTextWatcher(binding.driverPhoneEditText, "+7 (###) ### ## ##")
        binding.driverPhoneEditText.addTextChangedListener(maskedEditText)
        binding.driverIdEditText.text = driverLicense.toEditable()
        binding.driverPhoneEditText.text = driverPhone.toEditable()
        binding.driverDocumentTypeEditText.setText(type)
        binding.driverDocumentSerialEditText.setText(series)
        binding.driverDocumentNumberEditText.setText(number)
        binding.driverDocumentIssuedByEditText.setText(issuedBy)
        binding.driverDocumentIssuedDateEditText.setText(issuedDate)
        binding.driverBirthDateEditText.setText(birthDate)
        binding.driverDocumentIssuedCodeEditText.setText(issuedCode)
        binding.driverBirthPlaceEditText.setText(birthPlace)
        binding.driverAddressEditText.setText(registrationAddress)

        binding.editDriverButton.setOnClickListener {
            val driverLicenseInput = binding.driverIdEditText
            driverLicense = driverLicenseInput.text.toString().trim().let { it.ifEmpty { "" } }

            val driverPhoneInput = binding.driverPhoneEditText
            driverPhone = driverPhoneInput.text.toString().trim().let { it.ifEmpty { "" } }
            // These two steps keep only digits: "+7 (912) 345 67 89" first loses its spaces, then
            // "+", "(" and ")", leaving "79123456789".
            driverPhone = driverPhone.replace("\\s".toRegex(), "")
            driverPhone = driverPhone.replace("[^0-9 ]".toRegex(), "")

            val driverTypeInput = binding.driverDocumentTypeEditText
            type = driverTypeInput.text.toString().trim().let { it.ifEmpty { "" } }

            val driverSerialInput = binding.driverDocumentSerialEditText
            series = driverSerialInput.text.toString().trim().let { it.ifEmpty { "" } }

            val driverNumberInput = binding.driverDocumentNumberEditText
            number = driverNumberInput.text.toString().trim().let { it.ifEmpty { "" } }

            val driverIssuedByInput = binding.driverDocumentIssuedByEditText
            issuedBy = driverIssuedByInput.text.toString().trim().let { it.ifEmpty { "" } }

            val driverIssuedDateInput = binding.driverDocumentIssuedDateEditText
            // Empty dates become null rather than "", which is the value the validators and the
            // JSON builder below test for.
            issuedDate = driverIssuedDateInput.text.toString().trim().let {it.ifEmpty { null } }

            val driverIssuedCodeInput = binding.driverDocumentIssuedCodeEditText
            issuedCode = driverIssuedCodeInput.text.toString().trim().let {it.ifEmpty { "" }}

            val driverBirthDateInput = binding.driverBirthDateEditText
            birthDate = driverBirthDateInput.text.toString().trim().let { it.ifEmpty { null } }

            val driverBirthPlaceInput = binding.driverBirthPlaceEditText
            birthPlace = driverBirthPlaceInput.text.toString().trim().let {it.ifEmpty { "" }}

            val driverRegistrationAddressInput = binding.driverAddressEditText
            registrationAddress = driverRegistrationAddressInput.text.toString().trim().let { it.ifEmpty { "" }}



            // Validate the data if necessary
            if (ValidationUtil.validatePhoneUnnecessary(driverPhone, binding.driverPhoneInputLayout) &&
                ValidationUtil.driverDateInformationUnnecessary(issuedDate, binding.driverDocumentIssuedDateInputLayout) &&
                ValidationUtil.driverBirthDateInformationUnnecessary(birthDate, binding.driverBirthDateInputLayout)
            ) {
                // Body shape: name, driverLicense and phone at the top level, with the document
                // and birth fields nested under identityDocument.
                val driverObject = JsonObject().apply {
                    addProperty("name", driverName)
                    addProperty("driverLicense", driverLicense)
                    addProperty("phone", driverPhone)
                }
                val identityDocumentObject = JsonObject().apply {
                    addProperty("type", type)
                    addProperty("series", series)
                    addProperty("number", number)
                    addProperty("issuedBy", issuedBy)
                    addProperty("issuedCode", issuedCode)
                    // A null date is written as an explicit JsonNull, so the key is present with a
                    // null value rather than left out.
                    if (issuedDate == null) {
                        add("issuedDate", JsonNull.INSTANCE)
                    } else {
                        addProperty("issuedDate",issuedDate)
                    }
                    addProperty("birthPlace",birthPlace)
                    if (birthDate == null) {
                        add("birthDate", JsonNull.INSTANCE)
                    } else {
                        addProperty("birthDate",birthDate)
                    }
                    addProperty("registrationAddress", registrationAddress)
                }
                driverObject.add("identityDocument", identityDocumentObject)

                // Get token
                val token = "Bearer ${viewModelDrivers.token}"

                // Reached only when all three checks pass; driverId!! throws if the driver has no
                // id.
                viewModelDrivers.editDriver(token, driverId!!, driverObject)
            }

            // Success shows a dialog, reloads the driver list and closes the sheet. Errors are
            // mapped to dialogs.
            // One observer serves this sheet rather than one more for every tap, and a result
            // left by an earlier sheet is cleared first.
            viewModelDrivers.editDriversListData.removeObservers(viewLifecycleOwner)
            // After this reset the new observer's first delivery is null, which lands in the empty
            // else branch; the observer is attached even when validation failed and no request was
            // sent.
            viewModelDrivers.editDriversListData.value = null
            viewModelDrivers.editDriversListData.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        // A Success whose data is null does nothing and leaves the sheet open.
                        it.data?.let {
                            Dialogs.editContractorSuccessShowDialog(requireContext())
                            val token = "Bearer ${viewModelDrivers.token}"
                            viewModelDrivers.getDriverList(token)
                            dismiss()
                        }
                    }
                    is Resource.Error -> {

                        it.message?.let { message ->
                            val jsonError = message.toErrorJson()
                            val code = jsonError?.code;
                            val context = context;
                            if (jsonError != null) {
                                // Only a 400 whose first listed error has code CONTRACTOR_EXISTS
                                // gets the duplicate-driver dialog; any other parsed error, and a
                                // message that does not parse, gets the generic server-error
                                // dialog.
                                if (code == 400 && jsonError.errors.firstOrNull()?.code == "CONTRACTOR_EXISTS") {
                                    context?.let { ctx -> Dialogs.errorModerationDialog(ctx, "Данный водитель уже существует") }
                                }
                                else{
                                    context?.let { ctx -> Dialogs.serverErrorShowDialog(ctx) }
                                }
                            } else {
                                context?.let { ctx -> Dialogs.serverErrorShowDialog(ctx) }
                            }
                        }?: kotlin.run {
                            // An error with no message also ends in the server-error dialog; if
                            // the sheet is already detached, context is null and no dialog is
                            // shown.
                            context?.let { ctx -> Dialogs.serverErrorShowDialog(ctx) }
                        }

                    }
                    else -> {

                    }
                }
            }

        }

        // Dismisses without sending anything; values typed so far are dropped.
        binding.closeBackdrop.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree held by the binding, since the fragment can outlive its view;
        // binding reads after this point throw.
        _binding = null
    }

}
