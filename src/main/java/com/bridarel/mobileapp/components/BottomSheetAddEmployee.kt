/*
 * Shows a bottom sheet for adding an employee to a contractor whose id and type arrive as fragment
 * arguments. On open it asks the OrganizationsDetailViewModel shared through MainActivity for
 * position and credential-type suggestions, and fills two autocomplete fields with them. A tap on
 * the add button validates six fields and posts the employee JSON. When the head checkbox is set,
 * it then sends a make-signer request with the returned id. Both paths end in an organization
 * detail reload, a success dialog and a delayed navigate up. addedEmployee keeps the first add
 * answer, so a later tap after a failed signer request repeats only that request.
 */
package com.bridarel.mobileapp.components

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.BottomSheetDialogAddEmployeeBinding
import com.bridarel.mobileapp.model.employee.AddEmployeeServerAnswer
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.viewModels.OrganizationsDetailViewModel
import java.util.Calendar
import kotlin.properties.Delegates

/**
 * Argument keys; onCreate reads the same two keys as string literals.
 */
private const val ARG_PARAM1 = "contractorId"
private const val ARG_PARAM2 = "contractorType"

class BottomSheetAddEmployee() : BottomSheetDialogFragment() {
    private var TAG = "AddEmployeeFragment"

    private var _binding : BottomSheetDialogAddEmployeeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; after that the !! throws a
     * NullPointerException.
     */
    private val binding : BottomSheetDialogAddEmployeeBinding
        get() = _binding!!

    private lateinit var organizationsDetailViewModel : OrganizationsDetailViewModel
    /**
     * Set in onViewCreated and read again on each submitting tap; the later reload calls read the
     * view model's token directly.
     */
    private lateinit var token :String

    // Параметры сотрудника
    private var employeeLastName = ""
    private var employeeFirstName = ""
    private var employeeMiddleName = ""
    /**
     * Set by the gender toggle, not on tap; it stays empty if no button was checked at start and
     * none gets checked later.
     */
    private var employeeGender = ""
    private var employeePositionName = ""
    private var positionActiveFrom = ""
    private var credentialsType = ""
    private var documentNumber = ""
    private var documentDate = ""
    /**
     * Read from the checkbox on each tap; it decides whether the make-signer request follows the
     * add.
     */
    private var employeeIsHead = false
    // The employee this sheet has added, kept in case its signer request fails.
    private var addedEmployee: AddEmployeeServerAnswer? = null

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns it,
     * which is what happens when arguments is null.
     */
    var contractorId by Delegates.notNull<Int>()
    private lateinit var contractorType : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // получаем ID и тип контрагента по тегу
        arguments?.let {
            // A missing id gives getInt's default of 0. A missing type gives null, which toString
            // turns into the text "null", and that matches neither branch of the position when.
            contractorId = it.getInt("contractorId")
            contractorType = it.getString("contractorType").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogAddEmployeeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the host is not MainActivity; the view model belongs to the activity,
        // so its LiveData outlives the sheet.
        organizationsDetailViewModel = (activity as MainActivity).viewModelOrganizationsDetail
        // Read once here for the hint request; the submit tap reads it again.
        token = organizationsDetailViewModel.token.toString()

        // отправляем запрос в ВМ на получение подсказок для полей сотрудника
        organizationsDetailViewModel.getEmployeeTint("Bearer $token")

        binding.title.text = "Добавить сотрудника"

        // получаем список с данными должности сотрудника
        organizationsDetailViewModel.employeeTintListData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // The hint observer is bound to viewLifecycleOwner, so it stops with the view;
                    // Loading shows the progress bar, while Success and Error hide it.
                    binding.progressBarAddEmployee.gone()
                    val data = resource.data

                    // Null data leaves both autocomplete fields without an adapter.
                    data?.run {
                        var arrayPositionList: MutableList<String> = mutableListOf()

                        // определяем тип получаемых данных должности сотрудников для ИП и организаций
                        when (contractorType) {
                            "entrepreneur" -> {
                                // contractorType picks the position list: "entrepreneur" uses
                                // positionEntrepreneur, "company" uses positionCompany, and any
                                // other value leaves the list empty.
                                arrayPositionList = data.positionEntrepreneur.toMutableList()
                            }
                            "company" -> {
                                arrayPositionList = data.positionCompany.toMutableList()
                            }
                        }
                        // создаем массив строк на основе данных, полученных с сервера
                        val positionArray = ArrayAdapter(
                            requireContext(),
                            R.layout.list_item,
                            arrayPositionList
                        )
                        // Suggestions appear after one typed character.
                        binding.positionTypeEditText.setThreshold(1)
                        binding.positionTypeEditText.setAdapter(positionArray)

                        // создаем массив строк на основе данных, полученных с сервера
                        val credentialsTypeList: List<String> = data.credentialsType
                        val credentialsTypeListArray = ArrayAdapter(
                            requireContext(),
                            R.layout.list_item,
                            credentialsTypeList
                        )
                        binding.credentialsTypeEditText.setThreshold(1)
                        binding.credentialsTypeEditText.setAdapter(credentialsTypeListArray)
                    }
                }
                is Resource.Error -> {
                    binding.progressBarAddEmployee.gone()

                    // A missing message shows the server error dialog. When toErrorJson gives
                    // null, nothing is shown. Codes 500, 404, 401 and 400 each show the same
                    // dialog, and any other code shows none.
                    resource.message?.let { errorGetEmployeeDetailDataServer ->
                        //parse the error json
                        val errorServer = errorGetEmployeeDetailDataServer.toErrorJson()
                        errorServer?.run {
                            when (errorServer.code) {
                                500 -> {NotificationDialogServerError().show(childFragmentManager, "dialog")}
                                404 -> {NotificationDialogServerError().show(childFragmentManager, "dialog")}
                                401 -> {NotificationDialogServerError().show(childFragmentManager, "dialog")}
                                400 -> {NotificationDialogServerError().show(childFragmentManager, "dialog")}
                            }
                        }
                    } ?: run {NotificationDialogServerError().show(childFragmentManager, "dialog")}
                }
                is Resource.Loading -> {
                    binding.progressBarAddEmployee.show()
                }
            }
        }

        // При фокусе в поле для ввода даты, срабатывает функция, которая устанавливает дату действия должности для сотрудника в соответствующем поле
        binding.positionDateEditText.setOnFocusChangeListener { it, hasFocus ->
            if (hasFocus) {
                // Focus opens the picker for the first entry; once a pick makes the field
                // non-focusable, the click listener takes over.
                openDatePicker(binding.positionDateEditText)
            }
        }
        binding.positionDateEditText.setOnClickListener {
            openDatePicker(binding.positionDateEditText)
        }

        binding.credentialsDateEditText.setOnFocusChangeListener { it, hasFocus ->
            if (hasFocus) {
                openDatePicker(binding.credentialsDateEditText)
            }
        }
        binding.credentialsDateEditText.setOnClickListener {
            openDatePicker(binding.credentialsDateEditText)
        }

        // Инициализируем выбор пола с помощью тогл-переключателя

        genderTypeInit()

        // При нажатии на кнопку, проверяем поля и отправляем данные нового сотрудника
        binding.addDriverButton.setOnClickListener {
            // получаем из полей данные и записываем в соответствующие переменные
            employeeLastName = binding.lastNameEditText.text.toString().trim()
            employeeFirstName = binding.firstNameEditText.text.toString().trim()
            employeeMiddleName = binding.middleNameEditText.text.toString().trim()
            employeePositionName = binding.positionTypeEditText.text.toString().trim()
            positionActiveFrom = binding.positionDateEditText.text.toString().trim()
            credentialsType = binding.credentialsTypeEditText.text.toString().trim()
            // The document number, like the middle name, is not part of the checks below and may
            // be sent empty.
            documentNumber = binding.credentialsNumberEditText.text.toString().trim()
            documentDate = binding.credentialsDateEditText.text.toString().trim()
            employeeIsHead = binding.isHeadCheckBox.isChecked

            // catch the empty fields
            if (ValidationUtil.emptyFieldValidation(employeeLastName, binding.lastNameInputLayout))
                // Each check runs only if the one before it passed: last name, first name,
                // position, position date, credentials type, credentials date. The first empty
                // field stops the chain, and nothing is sent.
                if (ValidationUtil.emptyFieldValidation(
                        employeeFirstName,
                        binding.firstNameInputLayout
                    )
                )
                    if (ValidationUtil.emptyFieldValidation(
                            employeePositionName,
                            binding.positionInputLayout
                        )
                    )
                        if (ValidationUtil.emptyFieldValidation(
                                positionActiveFrom,
                                binding.positionDateInputLayout
                            )
                        )
                            if (ValidationUtil.emptyFieldValidation(
                                    credentialsType,
                                    binding.credentialsTypeInputLayout
                                )
                            )
                                if (ValidationUtil.emptyFieldValidation(
                                        documentDate,
                                        binding.credentialsDateInputLayout
                                    )
                                ) {
                                    // собираем Json для сотрудника:
                                    val newEmployeeJsonObject = JsonObject()
                                    // Body shape: names and gender at the top level, position with
                                    // name and activeFrom, and credentials nested inside position.
                                    newEmployeeJsonObject.addProperty("firstName", employeeFirstName)
                                    newEmployeeJsonObject.addProperty("lastName", employeeLastName)
                                    newEmployeeJsonObject.addProperty(
                                        "middleName",
                                        employeeMiddleName
                                    )
                                    // employeeGender is "M", "F" or empty, as genderTypeInit left
                                    // it.
                                    newEmployeeJsonObject.addProperty("gender", employeeGender)

                                    val positionJsonObject = JsonObject()
                                    positionJsonObject.addProperty("name", employeePositionName)
                                    positionJsonObject.addProperty("activeFrom", positionActiveFrom)

                                    val credentialsJsonObject = JsonObject()
                                    credentialsJsonObject.addProperty("type", credentialsType)
                                    credentialsJsonObject.addProperty("number", documentNumber)
                                    credentialsJsonObject.addProperty("date", documentDate)

                                    positionJsonObject.add("credentials", credentialsJsonObject)
                                    newEmployeeJsonObject.add("position", positionJsonObject)

                                    // Read again on each submit so the requests below use the view
                                    // model's current token.
                                    token = organizationsDetailViewModel.token.toString()
                                    // The answers of an earlier add or make-signer are cleared, and
                                    // the observers of an earlier tap removed, so each answer is
                                    // handled once and only for this employee.
                                    organizationsDetailViewModel.serverAnswerListData.value = null
                                    organizationsDetailViewModel.clearMakeSignerListData()
                                    organizationsDetailViewModel.serverAnswerListData.removeObservers(viewLifecycleOwner)
                                    organizationsDetailViewModel.makeSignerListData.removeObservers(viewLifecycleOwner)
                                    // An employee added on an earlier tap is not posted again:
                                    // its answer is handed on, so only the signer request repeats.
                                    addedEmployee?.let {
                                        // The value is set before the observer below is attached,
                                        // so the new observer receives it as the current value and
                                        // goes straight to the signer step. For example, if the
                                        // add succeeded and the signer request failed, a second
                                        // tap posts no second add and only calls makeSigner.
                                        organizationsDetailViewModel.serverAnswerListData.value = Resource.Success(it)
                                    } ?: organizationsDetailViewModel.addEmployee(
                                        "Bearer $token",
                                        contractorId,
                                        newEmployeeJsonObject
                                    )

                                    // получаем список с данными поддинного сотрудника
                                    organizationsDetailViewModel.serverAnswerListData.observe(
                                        viewLifecycleOwner
                                    ) { resource ->
                                        when (resource) {
                                            is Resource.Success -> {
                                                // Handles the add result: Success hides the progress
                                                // bar, and null data does nothing further.
                                                binding.progressBarAddEmployee.gone()
                                                val data = resource.data

                                                data?.run {
                                                    val newEmployeeId = data.id
                                                    // Stored before the signer step so that a retry can
                                                    // reuse it.
                                                    addedEmployee = data

                                                    // A head employee needs the second request; its
                                                    // outcome, including the success dialog, is handled
                                                    // by the makeSigner observer below.
                                                    if (employeeIsHead) {
                                                        organizationsDetailViewModel.makeSigner(
                                                            "Bearer $token",
                                                            contractorId,
                                                            newEmployeeId
                                                        )

                                                    } else {
                                                        // The non-head path finishes here: it reloads the
                                                        // organization, shows success and navigates up 1500
                                                        // ms later.
                                                        organizationsDetailViewModel.getOrganizationDetail(
                                                            contractorId, "Bearer ${organizationsDetailViewModel.token}"
                                                        )

                                                        Dialogs.addEmployeeSuccessShowDialog(requireContext())

                                                        val handler = Handler(Looper.getMainLooper())
                                                        handler.postDelayed({
                                                            // isAdded covers the sheet closing before the delay
                                                            // ends, when findNavController would fail.
                                                            if (isAdded) findNavController().navigateUp()
                                                        }, 1500)
                                                    }
                                                }
                                            }
                                            is Resource.Error -> {
                                                binding.progressBarAddEmployee.gone()

                                                // Uses the same error mapping as the hint request: a
                                                // missing message shows the dialog, codes 500, 404,
                                                // 401 and 400 show it, and other codes or a null
                                                // parse show none.
                                                resource.message?.let { errorGetEmployeeDetailDataServer ->
                                                    //parse the error json
                                                    val errorServer = errorGetEmployeeDetailDataServer.toErrorJson()
                                                    errorServer?.run {
                                                        when (errorServer.code) {
                                                            500 -> {NotificationDialogServerError().show(childFragmentManager, "dialog")}
                                                            404 -> {NotificationDialogServerError().show(childFragmentManager, "dialog")}
                                                            401 -> {NotificationDialogServerError().show(childFragmentManager, "dialog")}
                                                            400 -> {NotificationDialogServerError().show(childFragmentManager, "dialog")}
                                                        }
                                                    }
                                                } ?: run {NotificationDialogServerError().show(childFragmentManager, "dialog")}
                                            }
                                            is Resource.Loading -> {
                                                binding.progressBarAddEmployee.show()
                                            }
                                        }
                                    }

                                    // Получаем ответ на запрос о назначении органом управления
                                    organizationsDetailViewModel.makeSignerListData.observe(
                                        viewLifecycleOwner
                                    ) { resource ->
                                        when (resource) {
                                            is Resource.Success -> {
                                                // Handles the signer result: Success with data
                                                // mirrors the non-head finish, since the employee is
                                                // already added by now.
                                                binding.progressBarAddEmployee.gone()
                                                val data = resource.data

                                                data?.run {
                                                    organizationsDetailViewModel.getOrganizationDetail(
                                                        contractorId, "Bearer ${organizationsDetailViewModel.token}"
                                                    )

                                                    Dialogs.addEmployeeSuccessShowDialog(requireContext())

                                                    val handler = Handler(Looper.getMainLooper())
                                                    handler.postDelayed({
                                                        if (isAdded) findNavController().navigateUp()
                                                    }, 1500)
                                                }
                                            }
                                            is Resource.Error -> {
                                                binding.progressBarAddEmployee.gone()

                                                // A signer failure keeps addedEmployee, so the next
                                                // tap retries only makeSigner.
                                                resource.message?.let { errorMakeEmployeeDirectorDataServer ->
                                                    //parse the error json
                                                    val errorServer = errorMakeEmployeeDirectorDataServer.toErrorJson()
                                                    errorServer?.run {
                                                        when (errorServer.code) {
                                                            500 -> {NotificationDialogServerError().show(childFragmentManager, "dialog")}
                                                            404 -> {NotificationDialogServerError().show(childFragmentManager, "dialog")}
                                                            401 -> {NotificationDialogServerError().show(childFragmentManager, "dialog")}
                                                            400 -> {NotificationDialogServerError().show(childFragmentManager, "dialog")}
                                                        }
                                                    }
                                                } ?: run {NotificationDialogServerError().show(childFragmentManager, "dialog")}
                                            }
                                            is Resource.Loading -> {
                                                binding.progressBarAddEmployee.show()
                                            }
                                        }
                                    }
                                }
        }

        // При нажатии на кнопку, срабатывает функция закрытия BottomSheetDialog
        binding.closeBackdrop.setOnClickListener {
            // Only navigates up, which closes the sheet through the nav controller.
            findNavController().navigateUp()
        }

        // При нажатии на кнопку с вопросом в круге, переходим на фрагмент подсказка
        binding.helpTextView.setOnClickListener {
            // Opens the help sheet; BottomSheetAddEmployeeDirections wraps the same action id.
            findNavController().navigate(R.id.action_bottomSheetAddEmployee_to_bottomSheetHelpEmployee)
        }
    }

    private fun genderTypeInit() {
        // Функция принимает параметры нажатой кнопки для выбора пола сотрудника
        if(binding.toggleButtonGender.checkedButtonId == R.id.maleButton) {
            // If the male button is already checked when the view is built, gender starts as "M",
            // since the listener only reports later changes.
            employeeGender = "M"
        }

        // Only checked events update gender; unchecking a button leaves the previous value.
        binding.toggleButtonGender.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.maleButton -> {
                        employeeGender = "M"
                    }
                    R.id.femaleButton -> {
                        employeeGender = "F"
                    }
                }
            }
        }
    }

    private fun openDatePicker(editText: TextInputEditText) {
        // создаем объект, чтобы вычленить год, месяц и день
        val dateNow = Calendar.getInstance()

        // The picker starts on today's date, whatever the field currently holds.
        val currentYear = dateNow.get(Calendar.YEAR)
        val currentMonth = dateNow.get(Calendar.MONTH)
        val currentDay = dateNow.get(Calendar.DAY_OF_MONTH)

        // создаем диалоговое окно для отображения календаря
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.MyDatePicker,
            { _, year, monthOfYear, dayOfMonth ->
                // в данном блоке кода полученная в диалоговом окне дата подготавливается в Sting

                // добавляем 0 перед числом месяца, если в календаре месяц записывается, начиная с 0
                val month = if (monthOfYear < 9) {
                    "0${(monthOfYear + 1)}"
                } else {
                    (monthOfYear + 1).toString()
                }
                // добавляем 0 перед числом дня, если день однозначный
                val day = if (dayOfMonth < 10) {
                    "0$dayOfMonth"
                } else {
                    dayOfMonth.toString()
                }

                // monthOfYear is zero-based: 8 becomes "09" and 9 becomes "10". Days below 10 get
                // a leading zero, so the text is year-MM-dd.
                val jsonDateFormat = "$year-$month-$day"
                editText.text = jsonDateFormat.toEditable()

                // устанавливаем условие, чтобы можно было сразу выбирать из других полей при заполнении
                editText.setFocusable(false);
                // Together with setFocusable(false) above, this makes later taps go to the click
                // listener instead of the focus listener.
                editText.setClickable(true);
            },
            currentYear,
            currentMonth,
            currentDay
        )

        // выводим диалоговое окно на экран
        datePickerDialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; the getter throws after this.
        _binding = null
    }
}
