/*
 * Runs a bottom-sheet form that collects a contractor's details, optional bank requisites and,
 * when manager is set, one employee, then posts them to the server. Two lookup buttons fill the
 * form: the INN button asks viewModelInn for company data and the BIC button asks
 * addContractorViewModel for bank data, each answer being handled by an observer registered on
 * that tap. The add button checks the fields one at a time, builds a Gson JsonObject and calls
 * addContractor. Its success observer then either posts the employee or shows success, reloads the
 * organization lists after 1500 ms and dismisses. The form values live in private fields that the
 * click handlers write and those observers read.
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
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewOrganizationEmailAdapter
import com.bridarel.mobileapp.components.Dialogs.Companion.bankNotFoundDialog
import com.bridarel.mobileapp.components.Dialogs.Companion.errorModerationDialog
import com.bridarel.mobileapp.components.Dialogs.Companion.serverErrorShowDialog
import com.bridarel.mobileapp.databinding.BottomSheetDialogAddContractorBinding
import com.bridarel.mobileapp.model.bankData.BankJson
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.model.innData.InnJson
import com.bridarel.mobileapp.model.innData.Manager
import com.bridarel.mobileapp.model.organization.Organization
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.MaskTextWatcher
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil.bicValidation
import com.bridarel.mobileapp.utils.ValidationUtil.emptyEmailValidation
import com.bridarel.mobileapp.utils.ValidationUtil.emptyFieldValidation
import com.bridarel.mobileapp.utils.ValidationUtil.emptyKppValidation
import com.bridarel.mobileapp.utils.ValidationUtil.innValidation
import com.bridarel.mobileapp.utils.ValidationUtil.validateContractorType
import com.bridarel.mobileapp.utils.ValidationUtil.validatePhone
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.viewModels.AddContractorViewModel
import com.bridarel.mobileapp.viewModels.InnViewModel
import com.bridarel.mobileapp.viewModels.OrganizationsDetailViewModel
import com.bridarel.mobileapp.viewModels.OrganizationsViewModel
import com.bridarel.mobileapp.viewModels.SendOrderViewModel
import java.util.ArrayList
import java.util.Calendar
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The casts to MainActivity in onViewCreated require this sheet to be shown by that activity, or
 * they throw ClassCastException; most view models come from its properties, and only
 * sendOrderViewModel is obtained through activityViewModels.
 */
class BottomSheetAddContractor : BottomSheetDialogFragment() {


    /**
     * Set in onViewCreated and read only inside the delayed success blocks, where it supplies
     * fbToken and reloads the organizations list.
     */
    private lateinit var viewModelOrganizations: OrganizationsViewModel
    /**
     * Scoped to the activity by activityViewModels, so the contractorid written into it after a
     * successful add is seen by any other fragment of that activity that asks for the same view
     * model.
     */
    private val sendOrderViewModel: SendOrderViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below uses !!, so
     * any access outside that window throws NullPointerException.
     */
    private var _binding: BottomSheetDialogAddContractorBinding? = null
    private var TAG = "AddContractorFragment"
    /**
     * Created by setUpRecyclerView, which onViewCreated calls before the email observer and the
     * edit and delete listeners use it.
     */
    private lateinit var emailAdapter: RecyclerViewOrganizationEmailAdapter
    private var orderContractor: Organization? = null


    /**
     * Assigned from the id in a successful addContractor answer; Delegates.notNull throws
     * IllegalStateException on any read before that, so addEmployee and the delayed refresh read
     * it only after the assignment in the same observer.
     */
    private var contractorid by  Delegates.notNull<Int>()


    /**
     * Read from organizationsDetailViewModel at start and overwritten from addContractorViewModel
     * on the employee path and in the delayed blocks; the add-contractor success observer passes
     * this field, not a local, to addEmployee.
     */
    private lateinit var token: String


    private lateinit var organizationsDetailViewModel: OrganizationsDetailViewModel

    private lateinit var addContractorViewModel: AddContractorViewModel
    /**
     * Holds "Select", "company" or "entrepreneur"; INN and type validation, KPP reading and the
     * JSON "type" property all branch on it.
     */
    private var orderContractorType: String = "Select"
    private lateinit var viewModelInn: InnViewModel


    /**
     * The list last handed to the position suggestions adapter; the type toggle replaces it with
     * companyItems or entrepreneurItems.
     */
    private var items: List<String> = ArrayList()

    /**
     * Both lists are filled from the employee-tint response and stay empty until that answer
     * arrives.
     */
    private var entrepreneurItems: List<String> = ArrayList()
    private var companyItems: List<String> = ArrayList()

    /**
     * Non-null view of _binding; valid only while the view exists.
     */
    internal val binding get() = _binding!!

    /**
     * Replaced by the "order" argument when one is passed; otherwise keeps "addContractor".
     */
    private var bundleArg: String = "addContractor"

    /**
     * Handed to organizationsDetailViewModel.setEmails at start; the delete handler removes from
     * it by adapter position and hands it over again.
     */
    private var emails: MutableList<String> = ArrayList()
    /**
     * Form values are copied from the edit texts when add is tapped and kept in fields, so the
     * request built in the click handler and the observers work from the same snapshot.
     */
    private var phone: String = ""
    private var name: String = ""
    private var inn: String = ""
    private var shortName: String = ""
    private var okpo: String = ""
    private var kpp: String = ""
    private var ogrn: String = ""
    private var okved: String = ""
    private var addressLegal: String = ""
    private var addressPostal: String = ""
    private var addressFact: String = ""

    /**
     * Bank requisites are not checked by any validation and are sent in the bankRequisites object
     * on both submit paths, empty strings included.
     */
    private var bik: String = ""
    private var bankName: String = ""
    private var account: String = ""
    private var correspondentAccount: String = ""

    /**
     * Employee values are read from the form only when manager is non-null; the add-contractor
     * success observer turns them into the addEmployee payload.
     */
    private var employeeLastName: String = ""
    private var employeeFirstName: String = ""
    private var employeeMiddleName: String = ""
    /**
     * Written only by genderTypeInit; stays empty when that method has not run or no gender button
     * has been checked.
     */
    private var employeeGender: String = ""
    private var employeePositionName: String = ""
    private var positionActiveFrom: String = ""


    /**
     * Credential values for the employee's position; they go into the nested credentials object of
     * the addEmployee payload.
     */
    private var credentialsType: String = ""
    private var documentNumber: String = ""
    private var documentDate: String = ""

    /**
     * Chooses the submit path: non-null requires and sends the employee fields through
     * addEmployee, null posts the contractor alone.
     */
    var manager: Manager? = null






    /**
     * Inflates with attachToRoot false; the fragment machinery attaches the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogAddContractorBinding.inflate(inflater, container, false);
        return binding.root
    }

    /**
     * Order matters: view models are fetched and setUpRecyclerView runs before any observer or
     * listener below touches emailAdapter or a view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelInn = (activity as MainActivity).innViewModel
        addContractorViewModel = (activity as MainActivity).addContractorViewModel
        organizationsDetailViewModel = (activity as MainActivity).viewModelOrganizationsDetail
        viewModelOrganizations = (activity as MainActivity).viewModelOrganizations
        setUpRecyclerView()
        // Gives the detail view model the fragment's email list before the email observer is
        // attached, so the list starts from this sheet's field.
        organizationsDetailViewModel.setEmails(emails)



        // A missing or null "order" argument leaves bundleArg at its default.
        arguments?.getString("order")?.let {
            bundleArg = it
        }





        val rootLayout: LinearLayout = view.findViewById(R.id.ll_root)


        // The sheet height is set in the show listener because rootLayout has been measured by
        // then; read earlier, its height would be zero.
        dialog?.setOnShowListener {
            val parentLayout = rootLayout.parent as View
            val behavior = BottomSheetBehavior.from(parentLayout)
            val layoutHeight = rootLayout.height
            // peek height equals the content height so the whole layout is shown
            behavior.peekHeight = layoutHeight
            parentLayout.requestLayout()
        }


        // Reads the token once at start for the employee-tint request; the add path later reads
        // its token from addContractorViewModel instead.
        token = organizationsDetailViewModel.token.toString()

        // Only this request gets the "Bearer " prefix here; the INN, BIC, add and employee
        // requests are given the token value as it is.
        organizationsDetailViewModel.getEmployeeTint("Bearer $token")



        // Five or more emails hide the add button and fewer show it; for example 4 emails keep it
        // visible and 5 hide it. A null list counts as size 0 and is passed to submitList as null.
        organizationsDetailViewModel.emailList.observe(viewLifecycleOwner) {
            val emailList = it

            val size = emailList.orEmpty().size
            if(size >= 5){
                binding.addEmail.visibility = View.GONE
                // submitList is followed by notifyDataSetChanged, so the whole list is redrawn on
                // each emission.
                emailAdapter.differ.submitList(emailList)
                emailAdapter.notifyDataSetChanged()

            }else{
                binding.addEmail.visibility = View.VISIBLE
                emailAdapter.differ.submitList(emailList)
                emailAdapter.notifyDataSetChanged()
            }


        }

        binding.title.text = "Добавить контрагента"



        val phoneEditText = binding.phoneEditText
        // The phone field gets a mask watcher; the add handler later strips everything but digits,
        // so the mask never reaches the request.
        val phoneNumberMaskTextWatcher = MaskTextWatcher(phoneEditText, "+7 (###) ### ## ##")
        binding.phoneEditText.addTextChangedListener(phoneNumberMaskTextWatcher)


        // Sets the initial type and attaches the toggle listener; must run after binding exists.
        orgTypeInit();





        // Success fills the position lists used by the type toggle and attaches the
        // credential-type suggestions.
        organizationsDetailViewModel.employeeTintListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {

                    response.data?.let {
                        entrepreneurItems = it.positionEntrepreneur
                        companyItems = it.positionCompany

                        // Credential types are offered through an ArrayAdapter; threshold 1 makes
                        // suggestions appear after the first typed character.
                        val credentialsIdType = it.credentialsType
                        val credentialsIdTypeAdapter =
                            ArrayAdapter(requireContext(), R.layout.list_item, credentialsIdType)

                        binding.credentialsTypeEditText.threshold = 1
                        binding.credentialsTypeEditText.setAdapter(credentialsIdTypeAdapter)
                    }

                }

                is Resource.Error -> {

                    // Codes 400, 401, 404 and 500 each show NotificationDialogServerError; any
                    // other code shows nothing. A null message shows the dialog through the elvis
                    // branch, and so does a message that toErrorJson turns into null, because
                    // errorJson?.let then yields null.
                    response.message?.let { message ->
                        val errorJson = message.toErrorJson()

                        errorJson?.let {
                            when (errorJson.code) {
                                400 -> {
                                    NotificationDialogServerError().show(
                                        childFragmentManager,
                                        "dialog"
                                    )
                                }
                                401 -> {
                                    NotificationDialogServerError().show(
                                        childFragmentManager,
                                        "dialog"
                                    )
                                }
                                404 -> {
                                    NotificationDialogServerError().show(
                                        childFragmentManager,
                                        "dialog"
                                    )
                                }
                                500 -> {
                                    NotificationDialogServerError().show(
                                        childFragmentManager,
                                        "dialog"
                                    )
                                }
                            }

                        }

                    } ?: NotificationDialogServerError().show(
                        childFragmentManager,
                        "dialog"
                    )
                }


                else -> Unit
            }
        }



        // Edit passes the email text and its adapter position to the email dialog under the keys
        // "editEmail" and "position".
        emailAdapter.editEmailClickListener { email, position ->

            val bundle = Bundle()
            bundle.putString("editEmail", email)
            bundle.putInt("position", position)
            findNavController().navigate(
                R.id.action_bottomSheetAddContractor_to_addEmailDialog,
                bundle
            )


        }


        // Add opens the same email dialog with no arguments.
        binding.addEmail.setOnClickListener {

            findNavController().navigate(
                R.id.action_bottomSheetAddContractor_to_addEmailDialog
            )

        }




        // Removes by adapter position from the emails field and hands the list back, so the
        // position must match the order the adapter shows.
        emailAdapter.deleteEmailClickListener { itemPosition ->
            emails.removeAt(itemPosition)
            organizationsDetailViewModel.setEmails(emails)

        }








        // Each tap validates the INN, requests data only if validation passes, and always
        // re-attaches the answer observer.
        binding.innButton.setOnClickListener {

            // Trimmed so surrounding spaces don't reach validation or the request.
            val contractorInn = binding.contractorInnEditText.text.toString().trim()
            val token = viewModelInn.getToken()


            // The lookup request is sent only for a valid INN. Its rules depend on
            // orderContractorType, which is "Select" until a type is checked.
            if (innValidation(
                    contractorInn,
                    binding.contractorInnInputLayout,
                    orderContractorType
                )
            ) {
                // The token from viewModelInn.getToken() is passed unchanged.
                viewModelInn.getInnData(contractorInn, token)
            }

            // The observer of an earlier tap is removed first, since it would name that tap's INN.
            viewModelInn.newContractorListData.removeObservers(viewLifecycleOwner)
            viewModelInn.newContractorListData.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is Resource.Success -> {
                        // A Success with null data shows nothing but still reaches clearData
                        // below.
                        response.data?.let { contractorData ->

                            val contractorId = contractorData.id
                            val contractorName = contractorData.name

                            // A non-null id means the contractor is already in the user's account,
                            // so a moderation dialog naming it and the typed INN is shown and the
                            // form is left unchanged; a null id means a new contractor whose data
                            // fills the form.
                            if (contractorId != null) {
                                this.context?.let {
                                    errorModerationDialog(
                                        it,
                                        "Контрагент $contractorName (ИНН: $contractorInn) ранее уже был добавлен в Ваш личный кабинет"
                                    )
                                }
                            } else {
                                setNewContractor(contractorData)
                            }


                        }
                        // Clearing after each handled answer keeps the same result from being
                        // delivered again to the next observer attached on a later tap.
                        viewModelInn.clearData()
                    }

                    is Resource.Error -> {

                        // Codes 500 and 404 show the server error dialog; 400 branches on the
                        // first error's code; other codes, a null message, or a message that
                        // toErrorJson turns into null all end in the server error dialog.
                        response.message?.let { message ->
                            val errorJson = message.toErrorJson()

                            // Only the first entry of errors is used; an empty or missing list
                            // makes error null and sends a 400 to the else branch.
                            val error = errorJson?.errors?.firstOrNull()


                            errorJson?.let {
                                when (errorJson.code) {

                                    500  -> {
                                        this.context?.let { serverErrorShowDialog(it) }
                                    }

                                    404 -> {
                                        this.context?.let { serverErrorShowDialog(it) }
                                    }

                                    // "CONTRACTOR_EXISTS" and "ORDER_CREATE_CONTRACTOR_NOT_OWNED"
                                    // show the same moderation text, "CONTRACTOR_NOT_FOUND" its
                                    // own, and any other code the server error dialog.
                                    400 -> {

                                        when (error?.code) {

                                            "CONTRACTOR_EXISTS" -> {
                                                this.context?.let {
                                                    errorModerationDialog(
                                                        it,
                                                        "Компания с данным ИНН  закреплена за другим пользователем, вы не можете использовать ее данные для оформления заказа"
                                                    )
                                                }
                                            }

                                            "CONTRACTOR_NOT_FOUND" -> {
                                                this.context?.let {
                                                    errorModerationDialog(
                                                        it,
                                                        "К сожалению, мы не нашли компанию с таким ИНН, проверьте правильность ввода"
                                                    )
                                                }
                                            }

                                            "ORDER_CREATE_CONTRACTOR_NOT_OWNED" -> {
                                                this.context?.let {
                                                    errorModerationDialog(
                                                        it,
                                                        "Компания с данным ИНН  закреплена за другим пользователем, вы не можете использовать ее данные для оформления заказа"
                                                    )
                                                }

                                            }

                                            else -> {
                                                this.context?.let { serverErrorShowDialog(it) }
                                            }
                                        }



                                    }

                                    else -> {
                                        this.context?.let { serverErrorShowDialog(it) }
                                    }
                                }

                            }

                        } ?: this.context?.let { serverErrorShowDialog(it) }
                        // Cleared on both the Success and Error paths, so every handled answer is
                        // consumed.
                        viewModelInn.clearData()

                    }


                    else -> Unit
                }
            }

        }

        // Same pattern as the INN button: validate, request if valid, then re-attach the observer.
        binding.bicButton.setOnClickListener {


            val contractorBic = binding.contractorBikEditText.text.toString().trim()


            // The token comes from addContractorViewModel and is passed without a prefix.
            val token = addContractorViewModel.token.toString()

            if (bicValidation(
                    contractorBic,
                    binding.contractorBikInputLayout
                )
            ) {
                addContractorViewModel.getBankData(contractorBic, token)
            }

            addContractorViewModel.bankDataListData.removeObservers(viewLifecycleOwner)
            // Success with data fills the bank fields through setBankRequisites and then clears
            // the bank answer; a Success with null data is not cleared.
            addContractorViewModel.bankDataListData.observe(viewLifecycleOwner) { response ->

                when (response) {
                    is Resource.Success -> {
                        response.data?.let { bankData ->

                            setBankRequisites(bankData)
                            addContractorViewModel.clearBankData()
                        }
                    }

                    is Resource.Error -> {

                        response.message?.let { message ->
                            val errorJson = message.toErrorJson()

                            // Read before the null check so the 404 branch can compare it.
                            val errorMessage = errorJson?.message


                            errorJson?.let {
                                when (errorJson.code) {

                                    500  -> {
                                        this.context?.let { serverErrorShowDialog(it) }
                                    }


                                    404 -> {
                                        // Only a 404 whose message is exactly "Not Found" counts
                                        // as an unknown bank; any other 404 text gets the server
                                        // error dialog.
                                        if(errorMessage == "Not Found"){
                                            this.context?.let { bankNotFoundDialog(it) }
                                        } else {
                                            this.context?.let { serverErrorShowDialog(it) }
                                        }
                                    }
                                    else -> {
                                        this.context?.let { serverErrorShowDialog(it) }
                                    }
                                }

                            }

                        } ?: this.context?.let { serverErrorShowDialog(it) }
                        // Errors always clear the bank answer after a dialog has been chosen.
                        addContractorViewModel.clearBankData()

                    }


                    else -> Unit
                }
            }

        }

        // Reads every field, checks them in a fixed order, posts the contractor if all pass, then
        // re-attaches the answer observers whatever the checks returned.
        binding.addButton.setOnClickListener {



            inn = binding.contractorInnEditText.text.toString().trim()
            name = binding.contractorNameEditText.text.toString().trim()
            shortName = binding.contractorShortNameEditText.text.toString().trim()
            // This local shadows the emails field for the rest of the handler, so both submit
            // paths validate and send the view model's list; the ?. calls below allow it to be
            // null.
            val emails = organizationsDetailViewModel.emails
            // Whitespace is removed, then every character that is not a digit or space; "+7 (999)
            // 123 45 67" becomes "79991234567".
            phone = binding.phoneEditText.text.toString()
                .trim()
                .replace("\\s".toRegex(), "")
                .replace("[^0-9 ]".toRegex(), "")
            ogrn = binding.contractorOgrnEditText.text.toString().trim()

            // KPP is read only for "company"; for other types kpp keeps its earlier value and is
            // left out of the JSON.
            if(orderContractorType == "company"){
                kpp = binding.contractorKppEditText.text.toString().trim()
                // The KPP check that stops submission is emptyKppValidation further down; this
                // call's Boolean decides nothing.
                emptyFieldValidation(kpp, binding.contractorKppInputLayout)
            }


            okpo = binding.contractorOkpoEditText.text.toString().trim()
            okved = binding.contractorOkvedEditText.text.toString().trim()
            addressLegal = binding.contractorAddressLegalEditText.text.toString().trim()
            addressPostal = binding.contractorAddressPostalEditText.text.toString().trim()
            addressFact = binding.contractorAddressFactEditText.text.toString().trim()

            // Each bank value ends up as the trimmed text either way: an empty trimmed text gives
            // "" and anything else gives the same text.
            bankName = if (binding.contractorBankNameEditText.text.toString().trim().isEmpty()) {
                ""
            } else {
                binding.contractorBankNameEditText.text.toString().trim()
            }



            bik = if (binding.contractorBikEditText.text.toString().trim().isEmpty()) {
                ""
            } else {
                binding.contractorBikEditText.text.toString().trim()
            }

            account = if (binding.contractorAccountEditText.text.toString().trim().isEmpty()) {
                ""
            } else {
                binding.contractorAccountEditText.text.toString().trim()
            }


            correspondentAccount =
                if (binding.contractorCorAccountEditText.text.toString().trim().isNotEmpty()) {
                    binding.contractorCorAccountEditText.text.toString().trim()
                } else {
                    ""
                }


            // The manager path reads the employee fields in addition to the contractor fields;
            // middle name and gender are read or used but never validated.
            if(manager != null){
                employeeLastName = binding.lastNameAddContractorEditText.text.toString().trim()
                employeeFirstName = binding.firstNameEditText.text.toString().trim()
                employeeMiddleName = binding.middleNameEditText.text.toString().trim()
                employeePositionName = binding.positionTypeEditText.text.toString().trim()
                positionActiveFrom = binding.positionDateEditText.text.toString().trim()
                credentialsType = binding.credentialsTypeEditText.text.toString().trim()
                documentNumber = binding.credentialsNumberEditText.text.toString().trim()
                documentDate = binding.credentialsDateEditText.text.toString().trim()

                // The nested checks stop at the first one that returns false, so later fields are
                // not checked and no request is sent; each check is given the layout of the field
                // it tests.
                if(validateContractorType(
                        orderContractorType,
                        binding.errorTypeLinearLayout
                    )
                ){
                    // INN validation depends on orderContractorType, so "Select" is already
                    // rejected by validateContractorType one level up.
                    if (innValidation(inn, binding.contractorInnInputLayout, orderContractorType)) {
                        if (emptyFieldValidation(name, binding.contractorNameInputLayout)) {
                            if (emptyFieldValidation(
                                    shortName,
                                    binding.contractorShortNameInputLayout
                                )
                            ) {
                                if (emptyFieldValidation(ogrn, binding.contractorOgrnInputLayout)) {
                                    if (emptyFieldValidation(okpo, binding.contractorOkpoInputLayout)
                                    ) {
                                        if (emptyFieldValidation(
                                                okved,
                                                binding.contractorOkvedInputLayout
                                            )
                                        ) {
                                            if (emptyFieldValidation(
                                                    addressLegal,
                                                    binding.contractorAddressLegalInputLayout
                                                )
                                            ) {
                                                if (emptyFieldValidation(
                                                        addressPostal,
                                                        binding.contractorAddressPostalInputLayout
                                                    )
                                                ) {
                                                    if (emptyFieldValidation(
                                                            addressFact,
                                                            binding.contractorAddressFactInputLayout
                                                        )
                                                    ) {
                                                        // Emails are checked against the view model's list,
                                                        // with emailHint as the place to report an empty
                                                        // list.
                                                        if (
                                                            emptyEmailValidation(
                                                                emails,
                                                                binding.emailHint,
                                                                requireContext()
                                                            )
                                                        ) {
                                                            if (validatePhone(
                                                                    phone,
                                                                    binding.phoneInputLayout
                                                                )
                                                            ) {


                                                                // KPP is checked with the type, so the rule for an
                                                                // entrepreneur can differ from that for a company.
                                                                if (emptyKppValidation(
                                                                        orderContractorType,
                                                                        kpp,
                                                                        binding.contractorKppInputLayout
                                                                    )
                                                                ) {

                                                                    // Employee checks run only after every contractor
                                                                    // check has passed: last name, first name, position,
                                                                    // position date, credential type, number and date,
                                                                    // in that order.
                                                                    if (emptyFieldValidation(
                                                                            employeeLastName,
                                                                            binding.lastNameInputLayout
                                                                        )
                                                                    ) {
                                                                        if (emptyFieldValidation(
                                                                                employeeFirstName,
                                                                                binding.firstNameInputLayout
                                                                            )
                                                                        ) {
                                                                            if (emptyFieldValidation(
                                                                                    employeePositionName,
                                                                                    binding.positionInputLayout
                                                                                )
                                                                            ) {
                                                                                if (emptyFieldValidation(
                                                                                        positionActiveFrom,
                                                                                        binding.positionDateInputLayout
                                                                                    )
                                                                                ) {
                                                                                    if (emptyFieldValidation(
                                                                                            credentialsType,
                                                                                            binding.credentialsTypeInputLayout
                                                                                        )
                                                                                    ) {
                                                                                        if (emptyFieldValidation(
                                                                                                documentNumber,
                                                                                                binding.credentialsNumberInputLayout
                                                                                            )
                                                                                        ) {
                                                                                            if (emptyFieldValidation(
                                                                                                    documentDate,
                                                                                                    binding.credentialsDateInputLayout
                                                                                                )
                                                                                            ) {
                                                                                                // Builds a flat object with type, inn, name,
                                                                                                // shortName, ogrn, an optional kpp, okpo, okved, the
                                                                                                // three addresses, an emails array, phone and a
                                                                                                // nested bankRequisites object.
                                                                                                val data =
                                                                                                    JsonObject()
                                                                                                data.addProperty(
                                                                                                    "type",
                                                                                                    orderContractorType
                                                                                                )
                                                                                                data.addProperty(
                                                                                                    "inn",
                                                                                                    inn
                                                                                                )
                                                                                                data.addProperty(
                                                                                                    "name",
                                                                                                    name
                                                                                                )
                                                                                                data.addProperty(
                                                                                                    "shortName",
                                                                                                    shortName
                                                                                                )
                                                                                                data.addProperty(
                                                                                                    "ogrn",
                                                                                                    ogrn
                                                                                                )

                                                                                                // kpp is added only for companies, matching the
                                                                                                // field being hidden for entrepreneurs.
                                                                                                if(orderContractorType == "company"){
                                                                                                    data.addProperty(
                                                                                                        "kpp",
                                                                                                        kpp
                                                                                                    )
                                                                                                }

                                                                                                data.addProperty(
                                                                                                    "okpo",
                                                                                                    okpo
                                                                                                )
                                                                                                data.addProperty(
                                                                                                    "okved",
                                                                                                    okved
                                                                                                )
                                                                                                data.addProperty(
                                                                                                    "addressLegal",
                                                                                                    addressLegal
                                                                                                )
                                                                                                data.addProperty(
                                                                                                    "addressPostal",
                                                                                                    addressPostal
                                                                                                )
                                                                                                data.addProperty(
                                                                                                    "addressFact",
                                                                                                    addressFact
                                                                                                )

                                                                                                // A null list gives an empty emails array rather
                                                                                                // than omitting the key.
                                                                                                val emailArray =
                                                                                                    JsonArray()
                                                                                                emails?.forEach {
                                                                                                    emailArray.add(
                                                                                                        it
                                                                                                    )
                                                                                                }
                                                                                                data.add(
                                                                                                    "emails",
                                                                                                    emailArray
                                                                                                )




                                                                                                data.addProperty(
                                                                                                    "phone",
                                                                                                    phone
                                                                                                )


                                                                                                // The bank object is always added, even when all
                                                                                                // four values are empty strings.
                                                                                                val bankRequisitesObject =
                                                                                                    JsonObject()
                                                                                                bankRequisitesObject.addProperty(
                                                                                                    "bankName",
                                                                                                    bankName
                                                                                                )
                                                                                                bankRequisitesObject.addProperty(
                                                                                                    "bik",
                                                                                                    bik
                                                                                                )
                                                                                                bankRequisitesObject.addProperty(
                                                                                                    "account",
                                                                                                    account
                                                                                                )
                                                                                                bankRequisitesObject.addProperty(
                                                                                                    "correspondentAccount",
                                                                                                    correspondentAccount
                                                                                                )

                                                                                                data.add(
                                                                                                    "bankRequisites",
                                                                                                    bankRequisitesObject
                                                                                                )



                                                                                                // Writes the token field because the add-contractor
                                                                                                // success observer passes that field to addEmployee.
                                                                                                token =
                                                                                                    addContractorViewModel.token.toString()

                                                                                                // The answer arrives through addContractorListData,
                                                                                                // whose observer is attached at the end of this
                                                                                                // handler.
                                                                                                addContractorViewModel.addContractor(
                                                                                                    token,
                                                                                                    data
                                                                                                )
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }


                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }else if(manager == null){
                // The path with no manager repeats the contractor checks and payload but skips the
                // employee checks and fields.
                if(validateContractorType(
                        orderContractorType,
                        binding.errorTypeLinearLayout
                    )
                ){
                    if (innValidation(inn, binding.contractorInnInputLayout, orderContractorType)) {
                        if (emptyFieldValidation(name, binding.contractorNameInputLayout)) {
                            if (emptyFieldValidation(
                                    shortName,
                                    binding.contractorShortNameInputLayout
                                )
                            ) {
                                if (emptyFieldValidation(ogrn, binding.contractorOgrnInputLayout)) {
                                    if (emptyFieldValidation(okpo, binding.contractorOkpoInputLayout)
                                    ) {
                                        if (emptyFieldValidation(
                                                okved,
                                                binding.contractorOkvedInputLayout
                                            )
                                        ) {
                                            if (emptyFieldValidation(
                                                    addressLegal,
                                                    binding.contractorAddressLegalInputLayout
                                                )
                                            ) {
                                                if (emptyFieldValidation(
                                                        addressPostal,
                                                        binding.contractorAddressPostalInputLayout
                                                    )
                                                ) {
                                                    if (emptyFieldValidation(
                                                            addressFact,
                                                            binding.contractorAddressFactInputLayout
                                                        )
                                                    ) {
                                                        if (emptyEmailValidation(
                                                                emails,
                                                                binding.emailHint,
                                                                requireContext()
                                                            )
                                                        ) {
                                                            if (validatePhone(
                                                                    phone,
                                                                    binding.phoneInputLayout
                                                                )
                                                            ) {


                                                                if (emptyKppValidation(
                                                                        orderContractorType,
                                                                        kpp,
                                                                        binding.contractorKppInputLayout
                                                                    )
                                                                ) {
                                                                    // Same JSON shape as on the manager path, so the
                                                                    // server sees no difference in the contractor part.
                                                                    val data =
                                                                        JsonObject()
                                                                    data.addProperty(
                                                                        "type",
                                                                        orderContractorType
                                                                    )
                                                                    data.addProperty(
                                                                        "inn",
                                                                        inn
                                                                    )
                                                                    data.addProperty(
                                                                        "name",
                                                                        name
                                                                    )
                                                                    data.addProperty(
                                                                        "shortName",
                                                                        shortName
                                                                    )
                                                                    data.addProperty(
                                                                        "ogrn",
                                                                        ogrn
                                                                    )

                                                                    if(orderContractorType == "company"){
                                                                        data.addProperty(
                                                                            "kpp",
                                                                            kpp
                                                                        )
                                                                    }

                                                                    data.addProperty(
                                                                        "okpo",
                                                                        okpo
                                                                    )
                                                                    data.addProperty(
                                                                        "okved",
                                                                        okved
                                                                    )
                                                                    data.addProperty(
                                                                        "addressLegal",
                                                                        addressLegal
                                                                    )
                                                                    data.addProperty(
                                                                        "addressPostal",
                                                                        addressPostal
                                                                    )
                                                                    data.addProperty(
                                                                        "addressFact",
                                                                        addressFact
                                                                    )

                                                                    val emailArray =
                                                                        JsonArray()
                                                                    emails?.forEach {
                                                                        emailArray.add(
                                                                            it
                                                                        )
                                                                    }
                                                                    data.add(
                                                                        "emails",
                                                                        emailArray
                                                                    )




                                                                    data.addProperty(
                                                                        "phone",
                                                                        phone
                                                                    )


                                                                    val bankRequisitesObject =
                                                                        JsonObject()
                                                                    bankRequisitesObject.addProperty(
                                                                        "bankName",
                                                                        bankName
                                                                    )
                                                                    bankRequisitesObject.addProperty(
                                                                        "bik",
                                                                        bik
                                                                    )
                                                                    bankRequisitesObject.addProperty(
                                                                        "account",
                                                                        account
                                                                    )
                                                                    bankRequisitesObject.addProperty(
                                                                        "correspondentAccount",
                                                                        correspondentAccount
                                                                    )

                                                                    data.add(
                                                                        "bankRequisites",
                                                                        bankRequisitesObject
                                                                    )



                                                                    // A local token here; the field is set again from
                                                                    // the view model in the delayed refresh.
                                                                    val token =
                                                                        addContractorViewModel.token.toString()

                                                                    addContractorViewModel.addContractor(
                                                                        token,
                                                                        data
                                                                    )
                                                                }






                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }











            // The observers of an earlier tap are removed, and an employee answer left by an earlier
            // sheet is cleared, so each answer is handled once and only for this sheet.
            addContractorViewModel.addContractorListData.removeObservers(viewLifecycleOwner)
            organizationsDetailViewModel.serverAnswerListData.removeObservers(viewLifecycleOwner)
            organizationsDetailViewModel.serverAnswerListData.value = null
            // Success records the new id, then either posts the employee (manager set) or finishes
            // the sheet; Error maps codes to dialogs and clears the answer.
            addContractorViewModel.addContractorListData.observe((viewLifecycleOwner)) {
                when (it) {
                    is Resource.Success -> {

                        it.data?.let { data ->


                            contractorid = data.id
                            // With a manager the sheet stays open until serverAnswerListData
                            // reports the employee result; without one it finishes here.
                            if(manager != null){

                                // Builds {firstName, lastName, middleName, gender, position:
                                // {name, activeFrom, credentials: {type, number, date}}} from the
                                // fields saved when add was tapped.
                                val addEmployeeData =
                                    JsonObject()
                                addEmployeeData.addProperty(
                                    "firstName",
                                    employeeFirstName
                                )
                                addEmployeeData.addProperty(
                                    "lastName",
                                    employeeLastName
                                )
                                addEmployeeData.addProperty(
                                    "middleName",
                                    employeeMiddleName
                                )
                                addEmployeeData.addProperty(
                                    "gender",
                                    employeeGender
                                )


                                val addPosition =
                                    JsonObject()
                                addPosition.addProperty(
                                    "name",
                                    employeePositionName
                                )
                                addPosition.addProperty(
                                    "activeFrom",
                                    positionActiveFrom
                                )


                                val addDocument =
                                    JsonObject()
                                addDocument.addProperty("type", credentialsType)
                                addDocument.addProperty("number", documentNumber)
                                addDocument.addProperty("date", documentDate)

                                // credentials sits inside position, not at the top level of the
                                // employee object.
                                addPosition.add("credentials", addDocument)


                                addEmployeeData.add("position", addPosition)


                                // The new contractor's id ties the employee to it; the token field
                                // was written on this path before the request.
                                organizationsDetailViewModel.addEmployee(
                                    token,
                                    contractorid,
                                    addEmployeeData
                                )
                            }else{

                                Dialogs.addContractorSuccessShowDialog(requireContext())

                                // Cleared before the delay so this answer is not delivered again
                                // while the sheet is still shown.
                                addContractorViewModel.clearData()
                                // After 1500 ms the success dialog has been visible for a moment;
                                // both organization lists are reloaded, the new id is passed to
                                // sendOrderViewModel, and the sheet closes.
                                Handler(Looper.getMainLooper()).postDelayed({

                                    val fbToken = viewModelOrganizations.fbToken
                                    token = addContractorViewModel.token.toString()

                                    sendOrderViewModel.getOrganizationsList(fbToken, token)
                                    // Set after getOrganizationsList is called, so code reading
                                    // sendOrderViewModel sees the new id alongside the reloaded
                                    // list.
                                    sendOrderViewModel.contractorid = contractorid
                                    viewModelOrganizations.getOrganizationsList(fbToken, token)

                                    dismiss()
                                }, 1500)
                            }








                        }

                    }


                    is Resource.Error -> {

                        // Codes 500 and 404 give the server error dialog; 400 with first error
                        // code "CONTRACTOR_EXISTS" gives a moderation dialog; any other case,
                        // including a null message, gives the server error dialog.
                        it.message?.let { message ->
                            val errorJson = message.toErrorJson()


                            errorJson?.let {
                                when (errorJson.code) {

                                    500  -> context?.let { serverErrorShowDialog(it) }


                                    404 -> context?.let { serverErrorShowDialog(it) }


                                    400 -> {
                                        // Unlike the INN observer, errors is read here without ?.,
                                        // so only its first entry decides the dialog.
                                        when (errorJson.errors.firstOrNull()?.code) {
                                            "CONTRACTOR_EXISTS" -> context?.let {
                                                errorModerationDialog(
                                                    it,
                                                    "Данная организация уже существует"
                                                )
                                            }


                                            else -> context?.let { serverErrorShowDialog(it) }
                                        }

                                    }

                                    else -> context?.let { serverErrorShowDialog(it) }
                                }
                            }
                        } ?: context?.let { serverErrorShowDialog(it) }
                        // Cleared on every error so a retry starts from a fresh answer.
                        addContractorViewModel.clearData()

                    }


                    else -> Unit
                }
            }




            // Reports the employee request of the manager path; the null set just before makes a
            // stale answer match neither branch, so else ignores it.
            organizationsDetailViewModel.serverAnswerListData.observe(viewLifecycleOwner) {

                when (it) {
                    is Resource.Success -> {
                        it.data?.let { serverAnswerData ->


                            serverAnswerData.id


                            // The same finish as the path with no manager: success dialog, clear,
                            // then refresh and dismiss after 1500 ms.
                            Dialogs.addContractorSuccessShowDialog(requireContext())

                            addContractorViewModel.clearData()
                            Handler(Looper.getMainLooper()).postDelayed({

                                val fbToken = viewModelOrganizations.fbToken
                                token = addContractorViewModel.token.toString()

                                sendOrderViewModel.getOrganizationsList(fbToken, token)
                                // contractorid was set by the add-contractor success that started
                                // the employee request, so it has a value here.
                                sendOrderViewModel.contractorid = contractorid
                                viewModelOrganizations.getOrganizationsList(fbToken, token)

                                dismiss()
                            }, 1500)


                        }

                    }

                    is Resource.Error -> {

                        // Codes 400, 401, 404 and 500 show NotificationDialogServerError; other
                        // codes show nothing; a null message, or one that toErrorJson turns into
                        // null, shows it through the elvis branch. Unlike the add observer, no
                        // clearData follows here.
                        it.message?.let { message ->
                            val errorJson = message.toErrorJson()

                            errorJson?.let {
                                when (errorJson.code) {
                                    400 -> NotificationDialogServerError().show(
                                        childFragmentManager,
                                        "dialog"
                                    )
                                    401 -> NotificationDialogServerError().show(
                                        childFragmentManager,
                                        "dialog"
                                    )
                                    404 -> NotificationDialogServerError().show(
                                        childFragmentManager,
                                        "dialog"
                                    )
                                    500 -> {
                                        NotificationDialogServerError().show(
                                            childFragmentManager,
                                            "dialog"
                                        )
                                    }
                                }

                            }


                        } ?: NotificationDialogServerError().show(childFragmentManager, "dialog")
                    }


                    else -> Unit
                }

            }

            // Runs on every tap, after the observers are attached and whether or not the checks
            // passed.
            addContractorViewModel.clearData()

        }

        // The only close path from inside the sheet, since stopOutsideClick removes the
        // outside-tap handler.
        binding.closeBackdrop.setOnClickListener {
            dismiss()
        }

        // Opens the help sheet for organizations on top of this one.
        binding.helpTextView.setOnClickListener {
            findNavController().navigate(R.id.action_bottomSheetAddContractor_to_bottomSheetHelpOrganizations)
        }
    }

    /**
     * Uses a vertical LinearLayoutManager; the adapter's list is supplied later by the emailList
     * observer.
     */
    private fun setUpRecyclerView() {
        emailAdapter = RecyclerViewOrganizationEmailAdapter()
        binding.emailRecyclerView.apply {
            adapter = emailAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }


    override fun onStart() {
        super.onStart()
        // Run in onStart because the dialog window and its decor view exist by then.
        stopOutsideClick()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means any callback that fires after the view is gone and
        // reaches binding will throw.
        _binding = null
    }

    /**
     * orderContractorType starts as "Select". At start it is set only when the company button is
     * already checked; otherwise it keeps "Select" until a button is checked.
     */
    private fun orgTypeInit() {

        when (binding.toggleButtonOrgType.checkedButtonId) {
            R.id.companyButton -> {
                binding.contractorKppInputLayout.visibility = View.VISIBLE
                orderContractorType = "company"
            }
            else                    -> {}
        }

        // Runs only for the checked button, since unchecking also calls the listener with
        // isChecked false.
        binding.toggleButtonOrgType.addOnButtonCheckedListener { _, checkId, isChecked ->


            if (isChecked) {

                when (checkId) {
                    R.id.companyButton -> {
                        binding.contractorKppInputLayout.visibility = View.VISIBLE
                        orderContractorType = "company"

                        // The suggestions come from the lists as they are at check time; a check
                        // before the employee-tint answer arrives gives an empty list that is not
                        // refreshed when it does.
                        items = companyItems
                        val adapter = ArrayAdapter(requireContext(), R.layout.list_item, items)

                        binding.positionTypeEditText.threshold = 1
                        binding.positionTypeEditText.setAdapter(adapter)

                    }
                    R.id.entrepreneurButton -> {
                        // KPP is hidden for entrepreneurs, and the add handler neither reads nor
                        // sends it for them.
                        binding.contractorKppInputLayout.visibility = View.GONE
                        orderContractorType = "entrepreneur"
                        items = entrepreneurItems

                        val adapter = ArrayAdapter(requireContext(), R.layout.list_item, items)

                        binding.positionTypeEditText.threshold = 1
                        binding.positionTypeEditText.setAdapter(adapter)

                    }

                }
            }


        }

    }

    /**
     * Hands the lookup result and this fragment to setNewContractorCoroutine on a coroutine
     * started on Dispatchers.IO.
     */
    private fun setNewContractor(contractorData: InnJson) {
        GlobalScope.launch(Dispatchers.IO ) {
            setNewContractorCoroutine(contractorData, this@BottomSheetAddContractor)
        }

    }

    /**
     * Same hand-off for bank data, through setBankRequisitesCoroutine on Dispatchers.IO.
     */
    private fun setBankRequisites(bankData: BankJson) {
        GlobalScope.launch(Dispatchers.IO ) {
            setBankRequisitesCoroutine(bankData, this@BottomSheetAddContractor)
        }
    }


    /**
     * Opens a date picker on today's date and writes the pick into editText as year-month-day with
     * two-digit month and day.
     */
    fun openDatePicker(editText: TextInputEditText) {
        let {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            // monthOfYear is zero-based, so values below 9 get a leading zero after adding 1:
            // index 8 gives "09" and index 9 gives "10".
            val datePickerDialog = DatePickerDialog(
                requireContext(), R.style.MyDatePicker,
                { _, year, monthOfYear, dayOfMonth ->
                    val monthResult: String = if (monthOfYear < 9) {
                        "0${monthOfYear + 1}"
                    } else {
                        "" + (monthOfYear + 1)
                    }
                    // Day 5 becomes "05" and day 10 stays "10".
                    val dayResult: String = if (dayOfMonth < 10) {
                        "0$dayOfMonth"
                    } else {
                        "" + dayOfMonth
                    }
                    // Picking month index 8 on day 5 gives year-09-05.
                    val date = "$year-$monthResult-$dayResult"
                    editText.text = date.toEditable()
                    // Not focusable after a pick, so later taps act as clicks rather than opening
                    // the keyboard.
                    editText.isFocusable = false
                    editText.isClickable = true

                }, year, month, day
            )
            datePickerDialog.show()

        }
    }



    /**
     * Sets employeeGender to "M" if the male button is already checked, then tracks later checks
     * as "F" or "M"; with nothing checked the value stays empty.
     */
    fun genderTypeInit() {

        when (binding.toggleButtonGender.checkedButtonId) {
            R.id.maleButton  -> {
                employeeGender = "M"
            }
            else                    -> {}
        }

        // Only a checked button changes the value; unchecking leaves the last gender in place.
        binding.toggleButtonGender.addOnButtonCheckedListener { _, checkId, isChecked ->


            if (isChecked) {

                when (checkId) {
                    R.id.femaleButton -> {
                        employeeGender = "F"


                    }
                    R.id.maleButton -> {
                        employeeGender = "M"

                    }

                }
            }


        }

    }

    /**
     * Clearing the click listener on the dialog's touch_outside view means a tap outside the sheet
     * no longer reaches it, so the sheet stays open.
     */
    private fun stopOutsideClick() {
        val outSideView = dialog?.window?.decorView
            ?.findViewById<View>(R.id.touch_outside)
        outSideView?.setOnClickListener(null)
    }
}
