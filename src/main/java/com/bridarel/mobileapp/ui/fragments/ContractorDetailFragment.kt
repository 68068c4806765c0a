/*
 * Shows the details of one contractor organization whose id arrives in the fragment arguments.
 * onCreate reads the id. onViewCreated asks the activity-scoped view model to load the detail with
 * a bearer token and observes the result: loading shows the progress bar, errors show a
 * server-error dialog, and success stores the detail and fills the screen through init. init picks
 * the signer, fills the field rows, hides empty bank and address blocks and sets up the
 * delivery-address list. The employee and edit buttons then navigate using the state that init
 * left in the fields, so they rely on a load having succeeded first.
 */
package com.bridarel.mobileapp.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewOrganizationAddressAdapter
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.components.NotificationDialogServerError
import com.bridarel.mobileapp.databinding.FragmentContractorDetailBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.model.organization.Employee
import com.bridarel.mobileapp.model.organization.OrganizationDetail
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.LinearCheck
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.OrganizationsDetailViewModel
import java.io.Serializable
import kotlin.properties.Delegates

class ContractorDetailFragment : Fragment(R.layout.fragment_contractor_detail) {
    private var _binding: FragmentContractorDetailBinding? = null
    /**
     * Non-null view of _binding, which is only set between onViewCreated and onDestroyView;
     * reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Reading this before it is assigned throws, so the fragment needs arguments before
     * onViewCreated reads it.
     */
    var contractorId by Delegates.notNull<Int>()
    private lateinit var viewModelOrganizationsDetail: OrganizationsDetailViewModel
    private lateinit var employees: List<Employee>
    /**
     * Reset to null at the start of each init, so a reload cannot keep a signer from an earlier
     * response.
     */
    private var signer: Employee? = null
    /**
     * Assigned only on Success and read by the edit button and the add-employee navigation.
     */
    private lateinit var contractorDetail: OrganizationDetail
    /**
     * Created only when the response has delivery addresses, so it is not used anywhere else.
     */
    private lateinit var addressAdapter: RecyclerViewOrganizationAddressAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt gives 0 when the key is missing, so a bundle without "contractorId"
            // loads id 0.
            contractorId = it.getInt("contractorId")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentContractorDetailBinding.bind(view)

        // The view model belongs to the hosting MainActivity, so the fragment must be hosted there
        // or this cast fails.
        viewModelOrganizationsDetail = (activity as MainActivity).viewModelOrganizationsDetail

        // The header value is the token with a "Bearer " prefix, for example token "abc" becomes
        // "Bearer abc".
        val authToken = "Bearer ${viewModelOrganizationsDetail.token}"

        // Runs on every view creation, so coming back to this screen from a bottom sheet loads the
        // detail again.
        viewModelOrganizationsDetail.getOrganizationDetail(contractorId, authToken)

        // Bound to the view lifecycle, so callbacks stop at onDestroyView, before _binding is
        // cleared.
        viewModelOrganizationsDetail.organizationDetailListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {
                    binding.progressBar.hide()
                    val msg = response.message
                    if (msg != null) {
                        // The error message is turned into text and parsed as the server's error
                        // JSON.
                        val errorJsonString = msg.string()
                        val gson = Gson()
                        // Gson returns null for empty input, which the ?.let below skips without a
                        // dialog. Malformed JSON shows the error dialog directly.
                        val errorObject = try {
                            gson.fromJson(errorJsonString, ErrorJson::class.java)
                        } catch (e: JsonSyntaxException) {
                            NotificationDialogServerError().show(childFragmentManager, "dialog")
                            null
                        }
                        errorObject?.let {
                            // Each code, whether listed or not, currently opens the same dialog
                            // with tag "dialog". The branches only separate the codes.
                            when (it.code) {
                                401 -> {
                                    NotificationDialogServerError().show(childFragmentManager, "dialog")
                                }
                                404 -> {
                                    NotificationDialogServerError().show(childFragmentManager, "dialog")
                                }
                                500 -> {
                                    NotificationDialogServerError().show(
                                        childFragmentManager,
                                        "dialog"
                                    )
                                }
                                else -> {
                                    NotificationDialogServerError().show(
                                        childFragmentManager,
                                        "dialog"
                                    )
                                }
                            }
                        }
                    } else {
                        // With no message there is nothing to parse, so a generic server-error
                        // dialog is shown, but only while a context is attached.
                        context?.let { Dialogs.serverErrorShowDialog(it) }
                    }
                }

                is Resource.Loading -> {
                    binding.progressBar.show()
                }

                is Resource.Success -> {
                    // A Success with null data changes nothing, and the progress bar stays as it
                    // was.
                    response.data?.let {
                        binding.progressBar.hide()
                        // Kept so that the click handlers below can read the loaded detail after
                        // the callback returns.
                        contractorDetail = it
                        init(it)
                    }
                }
            }
        }

        // Relies on a Success having run init. Before that, employees and contractorDetail are
        // unset and the click does nothing.
        binding.employeeListButton.setOnClickListener {
            // Checks the lateinit field itself, because reading it unset would throw.
            if (!::employees.isInitialized) return@setOnClickListener
            // Without employees or a signer the button offers adding an employee
            if (employees.isNullOrEmpty() || signer == null) {
                // The add-employee sheet also gets the organization type taken from the loaded
                // detail.
                val bundle = bundleOf("contractorId" to contractorId, "contractorType" to contractorDetail.type)
                Navigation.findNavController(view)
                    .navigate(
                        R.id.action_contractorDetailFragment_to_bottomSheetAddEmployee,
                        bundle
                    )
            } else {
                // In this branch employees is already known to be non-empty, so this check always
                // passes.
                if (!employees.isNullOrEmpty()) {
                    val bundle = bundleOf("contractorId" to contractorId)
                    Navigation.findNavController(view)
                        .navigate(
                            R.id.action_contractorDetailFragment_to_employeesListFragment,
                            bundle
                        )
                }
            }
        }

        binding.editContractorFab.setOnClickListener {
            val bundle = Bundle()
            // The cast requires OrganizationDetail to be Serializable, otherwise it throws
            // ClassCastException.
            bundle.putSerializable("contractorDetail", contractorDetail as Serializable)
            Navigation.findNavController(view)
                .navigate(
                    R.id.action_contractorDetailFragment_to_bottomSheetEditOrganization,
                    bundle
                )
        }

        binding.materialToolbarContractorDetail.setNavigationOnClickListener {
            // Pops this fragment off the navigation back stack.
            it.findNavController().navigateUp()
        }

        binding.helpTextView.setOnClickListener {
            // Opens the help sheet with no arguments.
            val id = R.id.action_contractorDetailFragment_to_bottomSheetHelpEmployee
            findNavController().navigate(id)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so it drops the binding here to stop holding on to
        // destroyed views.
        _binding = null
    }

    private fun setUpRecyclerView() {
        // Builds a fresh adapter on each call, so each load with delivery addresses replaces the
        // list's adapter.
        addressAdapter = RecyclerViewOrganizationAddressAdapter()
        binding.deliveryAddressesRecyclerView.apply {
            adapter = addressAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun signerSetUp(signer: Employee) {
        // Shows the name in last, first, middle order, separated by single spaces.
        binding.employeeFullName.text = "${signer.lastName} ${signer.firstName} ${signer.middleName}"
        // Without a position, the position and basis-of-signature views keep whatever text they
        // had before.
        signer.position?.let { position ->
            binding.employeePosition.text = position.name
            position.credentials?.let { credentials ->
                binding.employeeBasisOfSignature.text = credentials.type
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun init(contractorDetail: OrganizationDetail) {
        binding.materialToolbarContractorDetail.title = contractorDetail.name
        // Stored in the field so the employee button handler can check it later.
        employees = contractorDetail.employees
        // The last employee marked as signer is used
        signer = null
        for (item in employees) {
            if (item.isSigner) {
                signer = item
            }
        }
        // Each LinearCheck call takes one value, the view that shows it and the row that contains
        // that view.
        LinearCheck.checkNull(
            contractorDetail.inn,
            binding.organizationDetailInn,
            binding.organizationDetailInnLinear
        )

        LinearCheck.check(
            contractorDetail.name,
            binding.organizationDetailName,
            binding.organizationDetailNameLinear
        )

        LinearCheck.checkNull(
            contractorDetail.alias,
            binding.organizationDetailAlias,
            binding.organizationDetailAliasLinear
        )

        LinearCheck.checkNull(
            contractorDetail.ogrn, binding.organizationDetailOgrn,
            binding.organizationDetailOgrnLinear
        )

        LinearCheck.checkNull(
            contractorDetail.okpo,
            binding.organizationDetailOkpo,
            binding.organizationDetailOkpoLinear
        )

        LinearCheck.checkNull(
            contractorDetail.okved,
            binding.organizationDetailOkved,
            binding.organizationDetailOkvedLinear
        )

        LinearCheck.checkNull(
            contractorDetail.kpp,
            binding.organizationDetailKpp,
            binding.organizationDetailKppLinear
        )

        LinearCheck.checkList(
            contractorDetail.emails,
            binding.organizationDetailEmail,
            binding.organizationDetailEmailLinear
        )

        LinearCheck.check(
            contractorDetail.phone,
            binding.organizationDetailPhone,
            binding.organizationDetailPhoneLinear
        )

        val bankRequisites = contractorDetail.bankRequisites
        // With no requisites object at all, the whole bank block is hidden and the let below is
        // skipped.
        if (bankRequisites == null) {
            binding.contractorBankRequisites.hide()
        }
        bankRequisites?.let {

            val bik = it.bik
            val account = it.account
            val corAccount = it.correspondentAccount
            val bankName = it.bankName

            // Treats null and "" the same. For example, bik "" and the other three null still hide
            // the block.
            if (bik.isNullOrEmpty() && account.isNullOrEmpty() && corAccount.isNullOrEmpty() && bankName.isNullOrEmpty()) {
                binding.contractorBankRequisites.hide()
            } else {
                // Shown again explicitly, because an earlier load may have hidden the block.
                binding.contractorBankRequisites.show()
                LinearCheck.checkNull(
                    bik,
                    binding.organizationDetailBik,
                    binding.organizationDetailBikLinear
                )
                LinearCheck.checkNull(
                    account,
                    binding.organizationDetailAccount,
                    binding.organizationDetailAccountLinear
                )
                LinearCheck.checkNull(
                    corAccount,
                    binding.organizationDetailCorrespondentAccount,
                    binding.orgDetailCorAccount
                )
                LinearCheck.checkNull(
                    bankName,
                    binding.organizationDetailBankName,
                    binding.organizationDetailBankNameLinear
                )
            }
        }

        val addressLegal = contractorDetail.addressLegal
        val addressFact = contractorDetail.addressFact
        val addressPostal = contractorDetail.addressPostal
        val deliveryAddresses = contractorDetail.deliveryAddresses

        // The block is hidden only when all three address strings are null or empty and the
        // delivery list has no entries.
        if (addressLegal.isNullOrEmpty() && addressFact.isNullOrEmpty() && addressPostal.isNullOrEmpty() && deliveryAddresses.isEmpty()) {
            binding.contractorAddressBlock.hide()
        } else {
            binding.contractorAddressBlock.show()
            LinearCheck.checkNull(
                addressLegal,
                binding.organizationDetailAddressLegal,
                binding.organizationDetailAddressLegalLinear
            )
            LinearCheck.checkNull(
                addressFact,
                binding.organizationDetailAddressFact,
                binding.organizationDetailAddressFactLinear
            )

            LinearCheck.checkNull(
                addressPostal,
                binding.organizationDetailAddressPostal,
                binding.organizationDetailAddressPostalLinear
            )

            // deliveryAddresses is used without a null check, so the response must always contain
            // a list, even an empty one.
            if (deliveryAddresses.isEmpty()) {
                binding.deliveryAddressesLinear.gone()
            } else {
                setUpRecyclerView()
                // Hands the list to the adapter's differ, which updates the rows shown in the
                // RecyclerView.
                addressAdapter.differ.submitList(deliveryAddresses)
            }
        }
        // Uses the same test as the button handler, so the label and the button's action always
        // agree: employees without a signer still count as having none. The Russian texts read "No
        // employees" and "Add employee".
        if (employees.isNullOrEmpty() || signer == null) {
            binding.contractorEmployeesBlock.gone()
            binding.contractorEmployeesLabel.text = "Сотрудники отсутствуют"
            binding.employeeListButton.text = "Добавить сотрудника"
        } else {
            // With a signer, the block shows that person under the label "Signer", and the button
            // opens the employee list.
            binding.contractorEmployeesBlock.show()
            binding.contractorEmployeesLabel.text = "Подписант"
            binding.employeeListButton.text = "Список сотрудников"
            // signer is a mutable property, so the compiler cannot smart-cast it, and let takes a
            // stable non-null copy.
            signer?.let { signerSetUp(it) }
        }
    }
}
