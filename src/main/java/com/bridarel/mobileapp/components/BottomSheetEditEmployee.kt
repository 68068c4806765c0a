/*
 * Edits one employee of a contractor in a bottom sheet that reuses the add-employee layout with a
 * new title and button label. onCreate reads the contractor id, the employee and the contractor
 * type from the arguments. onViewCreated requests the hint lists that feed the position and
 * credential-type dropdowns, fills the form from the employee and wires the date pickers and the
 * gender toggle. A tap on the button validates the required fields, builds an employee, position
 * and credentials JSON body and calls updateEmployee; if the employee is marked as head, a
 * successful update is followed by makeSigner. Results come back through ViewModel LiveData
 * observed here, and on success the sheet leaves through navigateUp after a pause.
 */
package com.bridarel.mobileapp.components

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.BottomSheetDialogAddEmployeeBinding
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.model.organization.Employee
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.viewModels.OrganizationsDetailViewModel
import java.util.Calendar
import kotlin.properties.Delegates


private const val ARG_PARAM1 = "id"
private const val ARG_PARAM2 = "currentEmployee"
private const val ARG_PARAM3 = "contractorType"

class BottomSheetEditEmployee: BottomSheetDialogFragment() {

    private var _binding: BottomSheetDialogAddEmployeeBinding? = null
    private val binding get() = _binding!!

    private var TAG = "EditEmployeeFragment"

    private lateinit var organizationsDetailViewModel: OrganizationsDetailViewModel

    private var employeeLastName: String = ""
    private var employeeFirstName: String = ""
    private var employeeMiddleName: String = ""
    private var employeeGender: String = ""
    /**
     * Starts from the employee's isSigner flag and is overwritten from the checkbox on each tap;
     * when true, a successful update is followed by the makeSigner request.
     */
    private var employeeIsHead: Boolean = false

    private var employeePositionName: String = ""

    private var positionActiveFrom: String = ""

    private var credentialsType: String = ""
    private var documentNumber: String = ""
    private var documentDate: String = ""

    private lateinit var currentEmployee: Employee
    /**
     * Backed by Delegates.notNull, so reading it before onCreate has set it throws
     * IllegalStateException.
     */
    var contractorId by Delegates.notNull<Int>()
    private lateinit var contractorType: String
    private lateinit var token: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments nothing is set here, and the later reads of currentEmployee and
        // contractorId throw.
        arguments?.let {
            contractorId = it.getInt("id")
            currentEmployee = it.getSerializable("currentEmployee") as Employee
            // toString turns a missing value into the text "null", which matches neither type
            // tested in the hint observer, so the position dropdown then gets an empty list.
            contractorType = it.getString("contractorType").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogAddEmployeeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be MainActivity; its shared ViewModel carries the token and every LiveData
        // used in this sheet.
        organizationsDetailViewModel = (activity as MainActivity).viewModelOrganizationsDetail
        token = organizationsDetailViewModel.token.toString()

        // The answer arrives through employeeTintListData, observed below.
        organizationsDetailViewModel.getEmployeeTint("Bearer $token")

        binding.title.text = "Редактировать сотрудника"
        binding.addDriverButton.text = "Редактировать"

        // Focus and click both open the picker; after a pick the field stops being focusable, so
        // later openings come through the click listener alone.
        binding.positionDateEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    openDatePicker(binding.positionDateEditText)
                }
            }
        binding.positionDateEditText.setOnClickListener {
            openDatePicker(binding.positionDateEditText)
        }

        binding.credentialsDateEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    openDatePicker(binding.credentialsDateEditText)
                }
            }
        binding.credentialsDateEditText.setOnClickListener {
            openDatePicker(binding.credentialsDateEditText)
        }

        // Registers the gender listener before fillData checks a toggle button, so that check also
        // runs through the listener and writes the same letter.
        orgTypeInit()

        // Loading shows the progress bar; Success hides it and fills the two dropdowns; Error
        // hides it and may show the server-error dialog.
        organizationsDetailViewModel.employeeTintListData.observe(viewLifecycleOwner, Observer { response ->
            when(response) {
                is Resource.Success -> {
                    binding.progressBarAddEmployee.gone()
                    response.data?.let { employeeTintList ->
                        var employeeTintPositions = listOf<String>()
                        // Only "entrepreneur" and "company" select a list; any other type keeps
                        // the empty list.
                        if (contractorType == "entrepreneur") {
                            employeeTintPositions = employeeTintList.positionEntrepreneur
                        } else if (contractorType == "company") {
                            employeeTintPositions = employeeTintList.positionCompany
                        }

                        val positionAdapter = ArrayAdapter(
                            requireContext(),
                            R.layout.list_item,
                            employeeTintPositions
                        )
                        val positionTypeEditText: AutoCompleteTextView = binding.positionTypeEditText
                        // Suggestions appear after one typed character.
                        positionTypeEditText.threshold = 1
                        positionTypeEditText.setAdapter(positionAdapter)

                        // Код типа удостоверений
                        val employeeTintCredentialsTypes = employeeTintList.credentialsType
                        val documentTypeAdapter = ArrayAdapter(
                            requireContext(),
                            R.layout.list_item,
                            employeeTintCredentialsTypes
                        )
                        val documentTypeEditText: AutoCompleteTextView = binding.credentialsTypeEditText
                        documentTypeEditText.threshold = 1
                        documentTypeEditText.setAdapter(documentTypeAdapter)

                    }
                }
                is Resource.Error -> {
                    binding.progressBarAddEmployee.gone()
                    response.message?.let { message ->
                        val messageJson = message.toErrorJson()
                        // Traced: a missing message, or one toErrorJson cannot parse (the inner
                        // let then yields null), reaches the run block and shows the dialog; a
                        // parsed error shows it only for codes 401, 400, 404 and 500, and any
                        // other code shows nothing.
                        messageJson?.let { errorJson ->
                            when(errorJson.code) {
                                401 -> {
                                    NotificationDialogServerError().show(childFragmentManager, "dialog")
                                }
                                400 -> {
                                    NotificationDialogServerError().show(childFragmentManager, "dialog")
                                }
                                404 -> {
                                    NotificationDialogServerError().show(childFragmentManager, "dialog")
                                }
                                500 -> {
                                    NotificationDialogServerError().show(childFragmentManager, "dialog")
                                }
                            }
                        }
                    }?: kotlin.run {
                        NotificationDialogServerError().show(childFragmentManager, "dialog")
                    }
                }
                is Resource.Loading -> {
                    binding.progressBarAddEmployee.show()
                }
            }
        })

        // Runs after the hint observer is attached; it fills both the state fields and the inputs.
        fillData(currentEmployee)

        binding.addDriverButton.setOnClickListener { clickedView ->

            val employeeUuid = currentEmployee.uuid
            // Each value is read again on every tap, so edits made after a failed validation are
            // picked up.
            employeeLastName = binding.lastNameEditText.text.toString().trim()
            employeeFirstName = binding.firstNameEditText.text.toString().trim()
            employeeMiddleName = binding.middleNameEditText.text.toString().trim()
            employeePositionName = binding.positionTypeEditText.text.toString().trim()
            positionActiveFrom = binding.positionDateEditText.text.toString().trim()
            credentialsType = binding.credentialsTypeEditText.text.toString().trim()
            documentNumber = binding.credentialsNumberEditText.text.toString().trim()
            documentDate = binding.credentialsDateEditText.text.toString().trim()
            employeeIsHead = binding.isHeadCheckBox.isChecked


            // Валидация данных
            if (!ValidationUtil.emptyFieldValidation(employeeLastName, binding.lastNameInputLayout)) {
                // Checks stop at the first empty required field and mark its layout; middle name,
                // document number and gender are not required.
                return@setOnClickListener
            }
            if (!ValidationUtil.emptyFieldValidation(employeeFirstName, binding.firstNameInputLayout)) {
                return@setOnClickListener
            }
            if (!ValidationUtil.emptyFieldValidation(employeePositionName, binding.positionInputLayout)) {
                return@setOnClickListener
            }
            if (!ValidationUtil.emptyFieldValidation(positionActiveFrom, binding.positionDateInputLayout)) {
                return@setOnClickListener
            }
            if (!ValidationUtil.emptyFieldValidation(credentialsType, binding.credentialsTypeInputLayout)) {
                return@setOnClickListener
            }
            if (!ValidationUtil.emptyFieldValidation(documentDate, binding.credentialsDateInputLayout)) {
                return@setOnClickListener
            }

            // JSON
            val employeeJson = JsonObject().apply {
                addProperty("firstName", employeeFirstName)
                addProperty("lastName", employeeLastName)
                addProperty("middleName", employeeMiddleName)
                // Gender comes from the toggle listener or from fillData; if the employee had
                // neither "M" nor "F" and nothing was picked, "" is sent.
                addProperty("gender", employeeGender)
            }
            val positionJson = JsonObject().apply {
                addProperty("name", employeePositionName)
                addProperty("activeFrom", positionActiveFrom)
            }
            val credentialsJson = JsonObject().apply {
                addProperty("type", credentialsType)
                addProperty("number", documentNumber)
                addProperty("date", documentDate)
            }

            // The nesting puts credentials inside position and position inside the employee
            // object.
            positionJson.add("credentials", credentialsJson)
            employeeJson.add("position", positionJson)

            // Read again so the request uses the ViewModel's current token.
            token = organizationsDetailViewModel.token.toString()
            // A make-signer answer left by an earlier add or list action is cleared, so only this
            // employee's answer closes the sheet.
            organizationsDetailViewModel.clearMakeSignerListData()

            // Sent before its observer is attached again; LiveData hands a newly attached observer
            // the latest value, so an answer set in between is still seen.
            organizationsDetailViewModel.updateEmployee("Bearer $token",
                contractorId, employeeUuid, employeeJson)
            // Dropping the old observers first leaves one observer for this sheet, however many
            // taps.
            organizationsDetailViewModel.updateEmployeeListData.removeObservers(viewLifecycleOwner)
            organizationsDetailViewModel.updateEmployeeListData.observe(viewLifecycleOwner,
                Observer { response ->
                    when(response) {
                        is Resource.Success -> {
                            binding.progressBarAddEmployee.gone()
                            response.data?.let {
                                // For a head the success dialog waits for the makeSigner answer;
                                // otherwise the sheet reloads the organization detail, shows the
                                // dialog now and leaves after the delay.
                                if (employeeIsHead == true) {
                                    organizationsDetailViewModel.makeSigner("Bearer $token", contractorId, employeeUuid)
                                } else {
                                    val bearerToken = "Bearer ${organizationsDetailViewModel.token}"
                                    organizationsDetailViewModel.getOrganizationDetail(contractorId, bearerToken)
                                    Dialogs.addEmployeeUpdateSuccessShowDialog(requireContext())
                                    organizationsDetailViewModel.clearUpdateListData()
                                    // The 1500 ms delay leaves the success dialog on screen before
                                    // the sheet is popped.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        // isAdded guards against the sheet having been removed
                                        // before the delayed call runs.
                                        if (isAdded) findNavController().navigateUp()
                                    }, 1500)
                                }
                            }
                        }
                        is Resource.Error -> {
                            binding.progressBarAddEmployee.gone()
                            // Same mapping as for the hint lists: a dialog for a missing or
                            // unparseable message and for codes 401, 400, 404 and 500, nothing for
                            // other codes.
                            response.message?.let { message ->
                                val messageJson = message.toErrorJson()
                                messageJson?.let { errorJson ->
                                    when(errorJson.code) {
                                        401 -> {
                                            NotificationDialogServerError().show(childFragmentManager, "dialog")
                                        }
                                        400 -> {
                                            NotificationDialogServerError().show(childFragmentManager, "dialog")
                                        }
                                        404 -> {
                                            NotificationDialogServerError().show(childFragmentManager, "dialog")
                                        }
                                        500 -> {
                                            NotificationDialogServerError().show(childFragmentManager, "dialog")
                                        }
                                    }
                                }
                            }?: kotlin.run {
                                NotificationDialogServerError().show(childFragmentManager, "dialog")
                            }
                        }
                        is Resource.Loading -> {
                            binding.progressBarAddEmployee.show()
                        }
                    }
                })

            // Запрос на добавление подписянта
            organizationsDetailViewModel.makeSignerListData.removeObservers(viewLifecycleOwner)
            // Attached on each tap, whether or not this employee becomes a signer; its Success
            // path reloads the organization detail, shows the success dialog and leaves after 1500
            // ms.
            organizationsDetailViewModel.makeSignerListData.observe(viewLifecycleOwner, Observer {
                when(it) {
                    is Resource.Success -> {
                        binding.progressBarAddEmployee.gone()
                        it.data?.let {
                            val bearerToken = "Bearer ${organizationsDetailViewModel.token}"
                            organizationsDetailViewModel.getOrganizationDetail(contractorId, bearerToken)
                            organizationsDetailViewModel.clearUpdateListData()
                            Dialogs.addEmployeeUpdateSuccessShowDialog(requireContext())
                            Handler(Looper.getMainLooper()).postDelayed({
                                // The signer answer is cleared only when the delayed step runs,
                                // just before navigating.
                                organizationsDetailViewModel.clearMakeSignerListData()
                                findNavController().navigateUp()
                            }, 1500)
                        }
                    }
                    is Resource.Error -> {
                        binding.progressBarAddEmployee.gone()
                        // Errors here map to dialogs by the same rules as in the update observer.
                        it.message?.let {message ->
                            val messageJson = message.toErrorJson()
                            messageJson?.let { errorJson ->
                                when(errorJson.code) {
                                    401 -> {
                                        NotificationDialogServerError().show(childFragmentManager, "dialog")
                                    }
                                    400 -> {
                                        NotificationDialogServerError().show(childFragmentManager, "dialog")
                                    }
                                    404 -> {
                                        NotificationDialogServerError().show(childFragmentManager, "dialog")
                                    }
                                    500 -> {
                                        NotificationDialogServerError().show(childFragmentManager, "dialog")
                                    }
                                }
                            }
                        }?: kotlin.run {
                            NotificationDialogServerError().show(childFragmentManager, "dialog")
                        }
                    }
                    is Resource.Loading -> {
                        binding.progressBarAddEmployee.show()
                    }
                }
            })

        }

        binding.closeBackdrop.setOnClickListener {
            // The sheet is a navigation destination, so closing pops the back stack rather than
            // calling dismiss; nothing is sent.
            findNavController().navigateUp()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun fillData(currentEmployee: Employee) {
        employeeLastName = currentEmployee.lastName
        employeeFirstName = currentEmployee.firstName
        employeeMiddleName = currentEmployee.middleName
        employeeGender = currentEmployee.gender
        employeeIsHead = currentEmployee.isSigner

        currentEmployee.position?.let {position ->
            employeePositionName = position.name
            positionActiveFrom = position.activeFrom

            position.credentials?.let { credentials ->
                credentialsType = credentials.type
                documentNumber = credentials.number
                documentDate = credentials.date
            }
        }

        if (employeeGender == "M"){
            binding.toggleButtonGender.check(R.id.maleButton)
        } else if (employeeGender == "F") {
            binding.toggleButtonGender.check(R.id.femaleButton)
        }

        binding.lastNameEditText.text = employeeLastName.toEditable()
        binding.firstNameEditText.text = employeeFirstName.toEditable()
        binding.middleNameEditText.text = employeeMiddleName.toEditable()
        binding.positionTypeEditText.text = employeePositionName.toEditable()
        binding.positionDateEditText.text = positionActiveFrom.toEditable()
        binding.credentialsTypeEditText.text = credentialsType.toEditable()
        binding.credentialsNumberEditText.text = documentNumber.toEditable()
        binding.credentialsDateEditText.text = documentDate.toEditable()

        // Если сотрудник является подписантом то нельзя изменить статус
        if (employeeIsHead == true) {
            binding.signerWrapper.visibility = View.GONE
        }
    }

    private fun orgTypeInit() {
        // Reads the toggle's state once, then records each newly checked button; uncheck events
        // are ignored, so employeeGender keeps the last letter set.
        val checkedBtnId = binding.toggleButtonGender.checkedButtonId
        // Only a checked male button is read here; a checked female button is left to the listener
        // or to fillData.
        if (checkedBtnId == R.id.maleButton) {
            employeeGender = "M"
        }
        binding.toggleButtonGender.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.maleButton -> employeeGender = "M"
                    R.id.femaleButton -> employeeGender = "F"
                }
            }
        }
    }

    /**
     * Opens a picker set to today and writes the chosen day into editText as year-month-day with a
     * two-digit month and day.
     */
    private fun openDatePicker(editText: TextInputEditText) {
        val currentDate = Calendar.getInstance()
        val year = currentDate.get(Calendar.YEAR)
        val month = currentDate.get(Calendar.MONTH)
        val dayOfMonth = currentDate.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(requireContext(), R.style.MyDatePicker, { datePicker, selectedYear, selectedMonth, selectedDay ->
            // Month is zero-based; both parts are zero-padded to two digits
            val displayMonth = if (selectedMonth < 9) "0${selectedMonth + 1}" else "${selectedMonth + 1}"
            val displayDay = if (selectedDay < 10) "0$selectedDay" else "$selectedDay"
            val monthAndyear = "$selectedYear-$displayMonth-$displayDay"

            editText.text = monthAndyear.toEditable()
            // Keeps later taps from giving the field focus and the keyboard; the click listener
            // still opens the picker.
            editText.isFocusable = false
            editText.isClickable = true
        }, year, month, dayOfMonth)

        datePickerDialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; the observers are tied to viewLifecycleOwner and stop at the same
        // point.
        _binding = null
    }

}
