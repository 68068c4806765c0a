/*
 * Shows a contractor organisation's employees in a list and lets the user add an employee, edit
 * one, or make one the signer. It borrows the organisation-detail view model from MainActivity,
 * requests the detail for the contractor id found in the arguments, and fills the adapter when the
 * observed Resource succeeds. Making a signer goes through a second observed stream, and its
 * success starts a new detail request, so the list refreshes through the first observer. Add and
 * edit open bottom sheets by navigating with bundles built here.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewContractorEmployeesAdapter
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.components.NotificationDialogServerError
import com.bridarel.mobileapp.databinding.FragmentEmployeesListBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.model.organization.OrganizationDetail
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.OrganizationsDetailViewModel
import kotlin.properties.Delegates

class EmployeesListFragment : Fragment(R.layout.fragment_employees_list) {

    /**
     * Set from the fragment arguments in onCreateView. If there are no arguments it stays unset
     * and the first read in onViewCreated throws IllegalStateException. A bundle without the key
     * yields 0.
     */
    var contractorId by Delegates.notNull<Int>()
    /**
     * Assigned only when a detail response succeeds with data, so it stays uninitialized until the
     * first load finishes.
     */
    lateinit var contractorType: String

    private var contractorDetail: OrganizationDetail? = null
    private var _binding: FragmentEmployeesListBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var viewModelOrganizationsDetail: OrganizationsDetailViewModel
    private lateinit var employeesAdapter: RecyclerViewContractorEmployeesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            contractorId = it.getInt("contractorId")
        }
        _binding = FragmentEmployeesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The instance belongs to MainActivity rather than to this fragment; the cast throws
        // ClassCastException under any other host activity.
        viewModelOrganizationsDetail =
            (activity as MainActivity).viewModelOrganizationsDetail


        // Must run before the listeners below, which call into the lateinit employeesAdapter, and
        // before any observer delivery submits a list.
        setUpEmployeesRecyclerView()

        // get detail organization
        val token = "Bearer ${viewModelOrganizationsDetail.token}"
        // The request starts before observing, so LiveData first hands the observer whatever value
        // it already holds, possibly from an earlier request, and then the new states.
        viewModelOrganizationsDetail.getOrganizationDetail(contractorId, token)
        viewModelOrganizationsDetail.organizationDetailListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.employeesProgressBar.gone()
                    // Null data leaves both the list and contractorType unchanged.
                    response.data?.let { organizationList ->
                        contractorType = organizationList.type
                        employeesAdapter.differ.submitList(organizationList.employees)
                    }
                }
                is Resource.Error -> {
                    binding.employeesProgressBar.gone()
                    val message = response.message
                    if (message != null) {
                        // Only an error body that converts to ErrorJson shows the server-error
                        // dialog and one that does not convert shows nothing, while a null message
                        // falls to the generic dialog.
                        val errorJson = message.toErrorJson()
                        errorJson?.let {
                                NotificationDialogServerError()
                                    .show(childFragmentManager, "dialog")
                        }
                    } else {
                        context?.let { Dialogs.serverErrorShowDialog(it) }
                    }
                }
                is Resource.Loading -> {
                    binding.employeesProgressBar.show()
                }
            }

        }

        /**
         * Add employee
         */
        binding.addEmployeeFab.setOnClickListener {
            // Taps are ignored until a detail load has succeeded, because the add sheet needs
            // contractorType.
            if (!::contractorType.isInitialized) return@setOnClickListener
            val bundle = Bundle().apply {
                putInt("contractorId", contractorId )
                putString("contractorType", contractorType)
            }
            view.findNavController().navigate(
                R.id.action_employeesListFragment_to_bottomSheetAddEmployee, bundle
            )
        }

        /**
         * Edit employee
         */
        employeesAdapter.setOnEditClickListener { emp ->
            val bundle = Bundle().apply {
                // The edit sheet receives the contractor id under the key id rather than
                // contractorId, together with the tapped employee.
                putInt("id", contractorId)
                putSerializable("currentEmployee", emp)
                putString("contractorType", contractorType)
            }
            view.findNavController().navigate(
                R.id.action_employeesListFragment_to_bottomSheetEditEmployee, bundle)
        }

        /**
         * Make signer
         */
        employeesAdapter.setOnMakeSignerClickListener { empId ->
            viewModelOrganizationsDetail.makeSigner(token, contractorId, empId)
        }

        // As with the detail stream, Loading shows the progress bar and both Success and Error
        // hide it.
        viewModelOrganizationsDetail.makeSignerListData.observe(viewLifecycleOwner) { response ->
            when(response) {
                is Resource.Success -> {
                    binding.employeesProgressBar.gone()
                    response.data?.let {
                        // A non-null result requests the detail again; its Loading and Success
                        // states come back through the first observer and redraw the list with the
                        // new signer.
                        viewModelOrganizationsDetail.getOrganizationDetail(contractorId, token)
                    }
                }

                is Resource.Error -> {
                    binding.employeesProgressBar.gone()
                    val message = response.message
                    if (message != null) {
                        // Unparsable JSON shows the generic dialog and yields null, so no second
                        // dialog follows.
                        val errorJson = try {
                            Gson().fromJson(message.string(), ErrorJson::class.java)
                        } catch (e: JsonParseException) {
                            context?.let { Dialogs.serverErrorShowDialog(it) }
                            null
                        }
                        errorJson?.let { error ->
                            when(error.code) {
                                // Only these codes show the dialog. For example, an error with
                                // code 403 parses but shows nothing.
                                400,401,404,500 -> {
                                    NotificationDialogServerError()
                                        .show(childFragmentManager, "dialog")
                                }
                            }
                        }

                    } else {
                        context?.let {
                            Dialogs.serverErrorShowDialog(it)
                        }
                    }
                }

                is Resource.Loading -> {
                    binding.employeesProgressBar.show()

                }
            }
        }


        binding.materialToolbarEmployeesList.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }

        binding.helpTextView.setOnClickListener {
            findNavController().navigate(R.id.action_employeesListFragment_to_bottomSheetHelpEmployee)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Initialize employees RecyclerView
     */
    private fun setUpEmployeesRecyclerView() {
        // A new adapter is built each time the view is created, which is why onViewCreated
        // registers its click listeners again.
        employeesAdapter = RecyclerViewContractorEmployeesAdapter()
        binding.employeesRecyclerView.apply {
            adapter = employeesAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }


}
