/*
 * Edits a contractor's requisites in a bottom sheet. onCreate takes the OrganizationDetail from
 * the arguments. onViewCreated copies it into the String state and the inputs and seeds the
 * ViewModel's emailList, which an observer draws through the email adapter; adding and editing an
 * email go to a dialog through navigation, while deletion works in place. A tap on the edit button
 * reads the inputs back, runs a chain of checks, builds a flat JSON body with an emails array and
 * nested bankRequisites, and calls editContractor. responseListData then yields a dialog, a detail
 * reload and dismissal.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewOrganizationEmailAdapter
import com.bridarel.mobileapp.databinding.BottomSheetDialogEditOrganizationBinding
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.model.organization.OrganizationDetail
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.MaskTextWatcher
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.viewModels.OrganizationsDetailViewModel


private const val ARG_PARAM1 = "contractorDetail"

class BottomSheetEditOrganization : BottomSheetDialogFragment() {

    private var _binding: BottomSheetDialogEditOrganizationBinding? = null
    private val binding get() = _binding!!
    private lateinit var organizationsDetailViewModel: OrganizationsDetailViewModel
    private lateinit var organizationDetail: OrganizationDetail
    private lateinit var emailAdapter: RecyclerViewOrganizationEmailAdapter
    private lateinit var token: String
    private var TAG = "OrganizationDetailFragment"

    /**
     * Local copy used to seed the ViewModel and, on delete, rebuilt from emailList; the edit
     * request does not send it.
     */
    private var emails: MutableList<String> = mutableListOf()
    private var phone = ""
    private var name = ""
    private var inn = ""
    private var shortName = ""
    private var okpo = ""
    private var kpp = ""
    private var ogrn = ""
    private var okved = ""
    private var addressLegal = ""
    private var addressPostal = ""
    private var addressFact = ""
    private var bik = ""
    private var bankName = ""
    private var account = ""
    private var correspondentAccount = ""
    private var orderContractorType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments organizationDetail stays unset and onViewCreated throws on its
            // first read.
            organizationDetail = it.getSerializable("contractorDetail") as OrganizationDetail
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogEditOrganizationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        organizationsDetailViewModel = (activity as MainActivity).viewModelOrganizationsDetail

        //Init recycler view
        setUpRecyclerView()

        //Get list emails in rv
        organizationsDetailViewModel.emailList.observe(viewLifecycleOwner) { response ->
            if (response.orEmpty().size >= 5) {
                // Five or more emails hide the add button: four shows it, five hides it, and a
                // null list counts as empty.
                binding.addEmail.visibility = View.GONE
                emailAdapter.differ.submitList(response)
                emailAdapter.notifyDataSetChanged()
            } else {
                binding.addEmail.visibility = View.VISIBLE
                emailAdapter.differ.submitList(response)
                emailAdapter.notifyDataSetChanged()
            }
        }


        //Get contractor detail
        val orderContractorDetail = organizationDetail

        //Contractor detail
        val orderContractorType = orderContractorDetail.type
        // Used for the edit request and for the reload after success.
        val orderContractorId = orderContractorDetail.id
        // Both the local val and the field hold the type; the click handler and its checks read
        // the local one.
        this.orderContractorType = orderContractorDetail.type
        // name and inn are shown as plain text, not inputs, so the request resends the loaded
        // values; a null inn leaves "".
        this.name = if (orderContractorDetail.name.isNotEmpty()) orderContractorDetail.name else ""
        orderContractorDetail.inn?.let {
            this.inn = it
        }
        // This seeds the shared ViewModel list with the loaded emails, so the observer above draws
        // them; with no emails it is seeded empty.
        emails.addAll(orderContractorDetail.emails)
        organizationsDetailViewModel.setEmails(emails)
        this.phone =
            if (orderContractorDetail.phone.isNotEmpty()) orderContractorDetail.phone else ""
        // Each optional field below is copied only when non-null; a null one keeps "" in state and
        // leaves its input empty.
        orderContractorDetail.alias?.let {
            this.shortName = it
            binding.contractorShortNameEditText.text =
                it.toEditable()
        }
        orderContractorDetail.addressLegal?.let {
            this.addressLegal = it
            binding.contractorAddressLegalEditText.text =
                it.toEditable()
        }
        orderContractorDetail.addressPostal?.let {
            this.addressPostal = it
            binding.contractorAddressPostalEditText.text =
                it.toEditable()
        }
        orderContractorDetail.addressFact?.let {
            this.addressFact = it
            binding.contractorAddressFactEditText.text =
                it.toEditable()
        }
        orderContractorDetail.okpo?.let {
            this.okpo = it
            binding.contractorOkpoEditText.text =
                it.toEditable()
        }
        orderContractorDetail.ogrn?.let {
            this.ogrn = it
            binding.contractorOgrnEditText.text =
                it.toEditable()
        }
        orderContractorDetail.okved?.let {
            this.okved = it
            binding.contractorOkvedEditText.text =
                it.toEditable()
        }
        // KPP is filled only for a company; a null or empty kpp becomes "".
        if (orderContractorType == "company") {
            this.kpp = if (!orderContractorDetail.kpp.isNullOrEmpty()) {
                orderContractorDetail.kpp.toString()
            } else {
                ""
            }
            binding.contractorKppEditText.text = kpp.toEditable()
        }

        // bank
        orderContractorDetail.bankRequisites?.let { bankRequisites ->
            bankRequisites.bankName?.let {
                this.bankName = it
                binding.contractorBankNameEditText.text =
                    it.toEditable()
            }
            bankRequisites.bik?.let {
                this.bik = it
                binding.contractorBikEditText.text =
                    it.toEditable()
            }
            bankRequisites.account?.let {
                this.account = it
                binding.contractorAccountEditText.text =
                    it.toEditable()
            }
            bankRequisites.correspondentAccount?.let {
                this.correspondentAccount = it
                binding.contractorCorAccountEditText.text =
                    it.toEditable()
            }
        }


        //Init layout
        binding.title.text = name
        binding.organizationDetailName.text = name

        // The mask is attached before the stored phone is written, so the watcher also receives
        // that initial text.
        binding.phoneEditText.addTextChangedListener(
            MaskTextWatcher(
                binding.phoneEditText,
                "+7 (###) ### ## ##"
            )
        )
        binding.phoneEditText.text = phone.toEditable()
        binding.organizationDetailInn.text = inn

        // Entrepreneurs get no KPP input; every other type shows it.
        if (orderContractorType == "entrepreneur") {
            binding.contractorKppInputLayout.visibility = View.GONE
        } else {
            binding.contractorKppEditText.text = kpp.toEditable()
            binding.contractorKppInputLayout.visibility = View.VISIBLE
        }

        emailAdapter.deleteEmailClickListener {
            // Rebuilt from the ViewModel's current list, so earlier adds and edits are kept:
            // ["a","b","c"] with index 1 becomes ["a","c"], and setEmails lets the observer
            // redraw.
            emails = organizationsDetailViewModel.emailList.value.orEmpty().toMutableList()
            emails.removeAt(it)
            organizationsDetailViewModel.setEmails(emails)
        }

        //Open dialog edit email
        emailAdapter.editEmailClickListener { email, position ->
            val bundle = Bundle()
            // The dialog receives the email and its index under "editEmail" and "position"; the
            // add path below passes no bundle.
            bundle.putString("editEmail", email)
            bundle.putInt("position", position)
            findNavController().navigate(
                R.id.action_bottomSheetEditOrganization_to_addEmailDialog,
                bundle
            )
        }

        //Open dialog add email
        binding.addEmail.setOnClickListener {
            findNavController().navigate(R.id.action_bottomSheetEditOrganization_to_addEmailDialog)
        }

        //Edit value fun
        binding.editButton.setOnClickListener {
            shortName = binding.contractorShortNameEditText.text.toString().trim()
            // This local shadows the emails field; the request uses the ViewModel's emails
            // property, which may be null.
            val emails = organizationsDetailViewModel.emails
            val textPhone = binding.phoneEditText.text.toString().trim()
            val noSpacePhone = textPhone.replace("\\s".toRegex(), "")
            // Whitespace goes first, then every non-digit: "+7 (912) 345 67 89" becomes
            // "79123456789".
            phone = noSpacePhone.replace("[^0-9 ]".toRegex(), "")
            addressPostal = binding.contractorAddressPostalEditText.text.toString().trim()
            addressLegal = binding.contractorAddressLegalEditText.text.toString().trim()
            addressFact = binding.contractorAddressFactEditText.text.toString().trim()
            ogrn = binding.contractorOgrnEditText.text.toString().trim()
            // For an entrepreneur kpp keeps its loaded value and is not sent.
            if (orderContractorType == "company") {
                kpp = binding.contractorKppEditText.text.toString().trim()
            }
            okpo = binding.contractorOkpoEditText.text.toString().trim()
            okved = binding.contractorOkvedEditText.text.toString().trim()
            bankName = binding.contractorBankNameEditText.text.toString().trim()
            bik = binding.contractorBikEditText.text.toString().trim()
            account = binding.contractorAccountEditText.text.toString().trim()
            // Bank fields are read back but none of the checks below covers them.
            correspondentAccount = binding.contractorCorAccountEditText.text.toString().trim()

            // Each check runs only when the previous one passed
            if (ValidationUtil.emptyFieldValidation(
                    shortName,
                    binding.contractorShortNameInputLayout
                ) && ValidationUtil.emptyEmailValidation(
                    emails,
                    binding.emailHint,
                    requireContext()
                ) && ValidationUtil.validatePhone(
                    phone,
                    binding.phoneInputLayout
                ) && ValidationUtil.emptyFieldValidation(
                    addressLegal,
                    binding.contractorAddressLegalInputLayout
                ) && ValidationUtil.emptyFieldValidation(
                    addressPostal,
                    binding.contractorAddressPostalInputLayout
                ) && ValidationUtil.emptyFieldValidation(
                    addressFact,
                    binding.contractorAddressFactInputLayout
                ) && ValidationUtil.emptyFieldValidation(
                    ogrn,
                    binding.contractorOgrnInputLayout
                ) && ValidationUtil.emptyKppValidation(
                    orderContractorType,
                    kpp,
                    binding.contractorKppInputLayout
                ) && ValidationUtil.emptyFieldValidation(
                    okpo,
                    binding.contractorOkpoInputLayout
                ) && ValidationUtil.emptyFieldValidation(
                    okved,
                    binding.contractorOkvedInputLayout
                )
            ) {

                //Save request object
                val jsonObject = JsonObject()
                // type, inn and name come from the loaded detail, not from the inputs.
                jsonObject.addProperty("type", orderContractorType)
                jsonObject.addProperty("inn", this.inn)
                jsonObject.addProperty("name", this.name)
                jsonObject.addProperty("shortName", this.shortName)
                jsonObject.addProperty("ogrn", this.ogrn)
                if (orderContractorType == "company") {
                    jsonObject.addProperty("kpp", this.kpp)
                }
                jsonObject.addProperty("okpo", this.okpo)
                jsonObject.addProperty("okved", this.okved)
                jsonObject.addProperty("addressLegal", this.addressLegal)
                jsonObject.addProperty("addressPostal", this.addressPostal)
                jsonObject.addProperty("addressFact", this.addressFact)
                val jsonArray = JsonArray()
                // A null emails property leaves an empty array under "emails".
                emails?.forEach {
                    jsonArray.add(it)
                }
                jsonObject.add("emails", jsonArray)
                jsonObject.addProperty("phone", phone)
                val jsonBank = JsonObject()
                jsonBank.addProperty("bankName", this.bankName)
                jsonBank.addProperty("bik", this.bik)
                jsonBank.addProperty("account", this.account)
                jsonBank.addProperty("correspondentAccount", this.correspondentAccount)
                jsonObject.add("bankRequisites", jsonBank)

                // Read again so the request and the reload after success use the current token.
                this.token = organizationsDetailViewModel.token.toString()
                //Edit org
                organizationsDetailViewModel.editContractor(
                    "Bearer $token",
                    orderContractorId,
                    jsonObject
                )
            }

            // Attached on every tap, even after a failed check; removing the old observers first
            // leaves a single one.
            organizationsDetailViewModel.responseListData.removeObservers(viewLifecycleOwner)
            organizationsDetailViewModel.responseListData.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is Resource.Error -> {
                        // A 400 whose first error code is CONTRACTOR_EXISTS or INVALID_INN_NUMBER
                        // gets its own moderation dialog; other codes get the server-error dialog,
                        // a null message gets it too, and a message toErrorJson cannot parse shows
                        // nothing.
                        if (response.message != null) {
                            val gson = Gson()
                            val error = response.message.toErrorJson()
                            if (error != null) {
                                if (error.code == 400) {
                                    if (error.errors.firstOrNull()?.code == "CONTRACTOR_EXISTS") {
                                        context?.let {
                                            Dialogs.errorModerationDialog(
                                                it,
                                                "Данная организация уже существует"
                                            )
                                        }
                                    } else if (error.errors.firstOrNull()?.code == "INVALID_INN_NUMBER") {
                                        context?.let {
                                            Dialogs.errorModerationDialog(
                                                it,
                                                "Неверный номер ИНН"
                                            )
                                        }
                                    } else {
                                        context?.let { Dialogs.serverErrorShowDialog(it) }
                                    }
                                } else {
                                    context?.let { Dialogs.serverErrorShowDialog(it) }
                                }
                            }
                        } else context?.let { Dialogs.serverErrorShowDialog(it) }
                    }

                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        response.let {
                            // A Success with null data leaves the sheet open.
                            if (it.data != null) {
                                organizationsDetailViewModel.getOrganizationDetail(
                                    orderContractorId,
                                    "Bearer ${token}"
                                )
                                //При успешном изменении делаем запрос на получение информации об организации
                                Dialogs.editContractorSuccessShowDialog(requireContext())
                                organizationsDetailViewModel.clearEditListData()
                                // dismiss closes this dialog fragment directly, while the email
                                // routes above go through the nav controller.
                                dismiss()
                            }
                        }
                    }
                }
            }
            organizationsDetailViewModel.clearEditListData()
        }

        //action back
        binding.closeBackdrop.setOnClickListener {
            // Closes without sending; typed values are dropped, but email changes already pushed
            // to the ViewModel stay there.
            dismiss()
        }
    }

    /**
     * Must run before the emailList observer is attached, since that observer uses the lateinit
     * emailAdapter.
     */
    private fun setUpRecyclerView() {
        emailAdapter = RecyclerViewOrganizationEmailAdapter()
        binding.emailRecyclerView.apply {
            adapter = emailAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; the emailList and responseListData observers are tied to
        // viewLifecycleOwner and stop with it.
        _binding = null
    }
}
