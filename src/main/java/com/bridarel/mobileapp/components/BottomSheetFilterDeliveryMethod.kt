/*
 * Shows a bottom sheet where the user picks one of two delivery methods to filter offers, sharing
 * its filter state with the activity-scoped OfferViewModel. On view creation it builds a spinner
 * from a two-slot label array and asks the view model to load filter categories. When they arrive,
 * it rewrites the labels with per-method counts and rebuilds the spinner. Apply stores the chosen
 * method id and refilters, reset clears it and refilters, and cancel or dismiss refilters only if
 * the view model reports no filter was applied.
 */
package com.bridarel.mobileapp.components

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.BottomSheetDialogFilterDeliveryMethodBinding
import com.bridarel.mobileapp.model.offersFilters.OffersFilters
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.OfferViewModel

class BottomSheetFilterDeliveryMethod: BottomSheetDialogFragment() {

    private var _binding: BottomSheetDialogFilterDeliveryMethodBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModelOffer: OfferViewModel by activityViewModels()
    /**
     * Slot 0 holds the shippingOptionsAutoSelf label and slot 1 the shippingOptionsAutoDelivery
     * label; the apply handler and spinnerDeliveryMethodInit rely on this order.
     */
    private val shippingOptionsList = arrayOf("","")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetDialogFilterDeliveryMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the data arrives so a previously stored method is selected at once, even
        // while both labels are still empty.
        spinnerDeliveryMethodInit()
        viewModelOffer.filterCategoriesApply()
        viewModelOffer.filterCategoriesListData.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                binding.progressBar.gone()
                it.data?.let {
                    parseFilterCategoriesListData(it)
                }
            } else if (it is Resource.Error) {
                binding.progressBar.gone()
                Dialogs.serverErrorShowDialog(requireContext())
                // Clearing the value means a later observation receives null, which matches no
                // branch, so the error dialog is not shown again.
                viewModelOffer.filterCategoriesListData.value = null
            } else if (it is Resource.Loading) {
                binding.progressBar.show()
            }
        }

        binding.closeBackdrop.setOnClickListener{dismiss()}

        binding.applyButton.setOnClickListener {
            // Position 0 maps to the AutoSelf id; any other position maps to the AutoDelivery id.
            if (binding.spinnerDeliveryMethod.selectedItemPosition == 0) {
                viewModelOffer.filterDeliveryMethod = getString(R.string.shippingOptionsAutoSelf)
            } else {
                viewModelOffer.filterDeliveryMethod = getString(R.string.shippingOptionsAutoDelivery)
            }
            viewModelOffer.filterOffersApply()
            dismiss()}

        binding.resetButton.setOnClickListener {
            viewModelOffer.filterDeliveryMethod = null
            viewModelOffer.filterOffersApply()
            dismiss()
        }

    }

    private fun parseFilterCategoriesListData(offersFilters: OffersFilters) {
        // Ids matching neither string are ignored, a missing id leaves its slot unchanged, and
        // with duplicate ids the last one wins.
        for (options in offersFilters.shippingOptions) {
            if (options.id == getString(R.string.shippingOptionsAutoSelf)) {
                shippingOptionsList[0] = getString(R.string.autoSelfCount, options.quantity)
            }
            if (options.id == getString(R.string.shippingOptionsAutoDelivery)) {
                shippingOptionsList[1] = getString(R.string.autoDeliveryCount, options.quantity)
            }
        }
        // The array was changed in place, so the adapter is rebuilt and the stored selection is
        // applied again.
        spinnerDeliveryMethodInit()
    }

    private fun spinnerDeliveryMethodInit() {
        val citiesAdapter = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, shippingOptionsList)
        binding.spinnerDeliveryMethod.adapter = citiesAdapter
        // When no method is stored, the spinner stays at its default first item; any stored value
        // other than AutoSelf selects position 1.
        viewModelOffer.filterDeliveryMethod?.let {
            if (it == getString(R.string.shippingOptionsAutoSelf)) {
                binding.spinnerDeliveryMethod.setSelection(0)
            } else {
                binding.spinnerDeliveryMethod.setSelection(1)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!viewModelOffer.wasFilterApplied) {
            viewModelOffer.filterOffersApply()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!viewModelOffer.wasFilterApplied) {
            viewModelOffer.filterOffersApply()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is destroyed, while the fragment itself may
        // live on.
        _binding = null
    }

}
