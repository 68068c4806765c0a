/*
 * Shows one contract's details in a bottom sheet dialog. It reads a Contract from the fragment
 * arguments and fills in the title, number, start date and balance. It lists the contract's files
 * in a RecyclerView, and tapping a file navigates to the file display destination with that file.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewContractFileAdapter
import com.bridarel.mobileapp.databinding.BottomSheetDialogContractBinding
import com.bridarel.mobileapp.model.contracts.Contract
import com.bridarel.mobileapp.model.contracts.File
import com.bridarel.mobileapp.utils.Formatting
import com.bridarel.mobileapp.utils.LinearCheck
import com.bridarel.mobileapp.utils.gone

class BottomSheetContract : BottomSheetDialogFragment() {

    private var _binding: BottomSheetDialogContractBinding? = null
    /**
     * The non-null assertion throws if this is read before onCreateView or after onDestroyView
     * clears _binding, so use it only while the view exists.
     */
    private val binding get() = _binding!!

    private lateinit var fileAdapter: RecyclerViewContractFileAdapter
    private lateinit var fileRecyclerView: RecyclerView

    private var TAG = "ContractDetailFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetDialogContractBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val closeBtn = binding.closeBackdrop

        val args = requireArguments()
        // The caller must put a Contract under the key "contract" as a Serializable; if the key is
        // missing or holds another type, this cast throws.
        val contract = args.getSerializable("contract") as Contract

        val contractTitle = getString(R.string.contractNumberTemplate, contract.number)
        binding.title.text = contractTitle

        // This must run before the list is submitted and before the click listener is attached,
        // because both of those use the lateinit fileAdapter.
        setUpRecyclerView()

        val files = contract.files
        // With no files the whole files section is hidden and nothing is submitted, so the adapter
        // stays empty.
        if(files.isEmpty()) binding.contractFiles.gone()
        else {
            // The list goes through the adapter's differ, which compares it against the current
            // items instead of replacing them wholesale.
            fileAdapter.differ.submitList(files)
        }

        fileAdapter.setOnItemClickListener {
            // The clicked file goes in as a Serializable under "file", together with the fixed
            // "path" value "contract", for the navigation action below.
            val args = Bundle().apply {
                putSerializable("file", it)
                putString("path", "contract")
            }
            Navigation.findNavController(requireActivity(), R.id.nav_host).navigate(
                R.id.action_bottomSheetContract_to_displayFilesFragment, args
            )
        }

        val formattedLastOrderDate = Formatting.formatDate(contract.dateStart)

        LinearCheck.check(contract.number, binding.textContractNumberBackDrop, binding.textContractNumberLinear)
        LinearCheck.check(formattedLastOrderDate, binding.textContractDateBackDrop, binding.textContractDateLinear)

        /** check sum */
        val sum = contract.balance
        // The balance is turned into text with toString and then placed into the string template.
        val textLastOrderSum = getString(R.string.lastOrderSum, sum.toString())
        binding.textContractBalance.text = textLastOrderSum

        // Positive balances turn green and negative ones turn red. A balance of exactly 0.0
        // matches neither branch, so it keeps the layout's default text color.
        if(sum > 0.0) binding.textContractBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
        else if (sum < 0.0) binding.textContractBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))

        closeBtn.setOnClickListener { dismiss() }

    }

    private fun setUpRecyclerView() {
        fileAdapter = RecyclerViewContractFileAdapter()

        val fileRecyclerView = binding.fileRecyclerView
        fileRecyclerView.adapter = fileAdapter
        // LinearLayoutManager lays the files out as a single scrolling list.
        fileRecyclerView.layoutManager = LinearLayoutManager(fileRecyclerView.context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed, since the fragment instance can
        // outlive its view.
        _binding = null
    }

}
