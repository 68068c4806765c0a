/*
 * Lists the user's delivery addresses in a bottom sheet and lets them pick one as the main
 * address. On view creation it sets up the list, asks the activity-scoped DeliveryPriceViewModel
 * for addresses when a token exists, and observes the result to toggle the progress bar and fill
 * the adapter. Tapping an item sends a set-main request and observes its result. Success shows a
 * confirmation, dismisses and reloads the list; error shows a server dialog; both then clear the
 * stored result. A separate text view navigates to the map screen.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewDeliveryAddressesAdapter
import com.bridarel.mobileapp.databinding.BottomSheetDialogMyAddressesBinding
import com.bridarel.mobileapp.model.deliveryPrice.ListDeliveryAddresses
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.DeliveryPriceViewModel

class BottomSheetMyAddresses : BottomSheetDialogFragment() {

    private var _binding: BottomSheetDialogMyAddressesBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in setUpDeliveryAddressesRecyclerView, which must run before the item click
     * listener is set.
     */
    private lateinit var deliveryAddressesAdapter: RecyclerViewDeliveryAddressesAdapter

    /**
     * Scoped to the host activity, so the address data and results are shared with other screens
     * of that activity and outlive this sheet.
     */
    private val deliveryPriceViewModel: DeliveryPriceViewModel by activityViewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetDialogMyAddressesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpDeliveryAddressesRecyclerView()

        // Read once here and captured by the item click handler; when null, no address request is
        // sent.
        val accessToken = deliveryPriceViewModel.getToken()
        if (accessToken != null) {
            deliveryPriceViewModel.getDeliveryAddresses("Bearer $accessToken")
        }

        // Bound to the view lifecycle, so updates stop after onDestroyView, when the binding is
        // null.
        deliveryPriceViewModel.deliveryAddressesListData.observe(viewLifecycleOwner) { response ->
            when (response) {

                is Resource.Success -> {
                    binding.progressBar.gone()
                    response.data?.let { parseDeliveryAddressesListData(it) }
                }

                is Resource.Error -> {
                    // On error only the progress bar is hidden; the list is left as it was.
                    binding.progressBar.gone()

                }

                is Resource.Loading -> {
                    binding.progressBar.show()
                }

            }
        }

        binding.closeBackdrop.setOnClickListener {
            this.dismiss()
        }

        binding.otherDeliveryAddressTextView.setOnClickListener {
            findNavController().navigate(R.id.action_bottomSheetMyAddresses_to_myAddressMapFragment)
            // Navigates first, then closes the sheet.
            this.dismiss()
        }

        deliveryAddressesAdapter.setOnItemClickListener { address ->

            if (accessToken != null) {
                deliveryPriceViewModel.setMainDeliveryAddress("Bearer $accessToken", address.id.toString())
            }

            // Each tap would otherwise add another observer, and every one would react to the same
            // result.
            deliveryPriceViewModel.setMainDeliveryAddressData.removeObservers(viewLifecycleOwner)
            deliveryPriceViewModel.setMainDeliveryAddressData.observe(viewLifecycleOwner) { mainAddress ->
                when (mainAddress) {
                    is Resource.Success -> {
                        binding.progressBar.gone()
                        mainAddress.data?.let {
                            context?.let {
                                Dialogs.successModerationDialog(it, "Избранный адрес успешно установлен!")
                            }
                            this.dismiss()
                            // Reloads the shared list so it reflects the new main address next
                            // time.
                            deliveryPriceViewModel.getDeliveryAddresses("Bearer $accessToken")
                            // Resets the handled result, since LiveData hands its latest value to
                            // any new observer.
                            deliveryPriceViewModel.clearSetMainDeliveryAddressData()
                        }
                    }

                    is Resource.Error -> {
                        binding.progressBar.gone()
                        context?.let { context ->
                            Dialogs.serverErrorShowDialog(context)
                        }
                        // Cleared on error too, so a later tap does not start by replaying this
                        // failure.
                        deliveryPriceViewModel.clearSetMainDeliveryAddressData()
                    }

                    is Resource.Loading -> {
                        binding.progressBar.show()
                    }
                }
            }
        }
    }

    private fun parseDeliveryAddressesListData(list: ListDeliveryAddresses) {
        val categoryList = list.collection

        // An empty collection only shows the empty label and leaves whatever the adapter already
        // held.
        if (categoryList.isEmpty()) {
            binding.emptyMyDeliveryAddressTextView.show()
        } else {
            binding.emptyMyDeliveryAddressTextView.gone()
            deliveryAddressesAdapter.differ.submitList(categoryList)
        }
    }

    private fun setUpDeliveryAddressesRecyclerView() {
        // The adapter must exist before onViewCreated attaches the item click listener, or the
        // lateinit access throws.
        deliveryAddressesAdapter = RecyclerViewDeliveryAddressesAdapter()
        binding.deliveryAddressesRecyclerView.apply {
            adapter = deliveryAddressesAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
