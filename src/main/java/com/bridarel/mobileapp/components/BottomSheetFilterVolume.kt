/*
 * Bottom sheet that edits the volume filter for offers, kept in the activity-scoped
 * OfferViewModel. When the view is created, it copies the stored volume and unit into the text
 * field and spinner. Apply writes them back and Reset clears the volume; both then rerun
 * filterOffersApply and dismiss. Cancel and dismiss rerun filtering only while wasFilterApplied is
 * false.
 */
package com.bridarel.mobileapp.components

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.BottomSheetDialogFilterVolumeBinding
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.viewModels.OfferViewModel

class BottomSheetFilterVolume : BottomSheetDialogFragment() {
    private var _binding: BottomSheetDialogFilterVolumeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so filter values outlive this sheet and are seen again when it
     * reopens.
     */
    private val viewModelOffer: OfferViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogFilterVolumeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Init filter volume value */
        viewModelOffer.filterVolume?.let {
            binding.volumeEditText.text = it.toEditable()
        }

        spinnerVolumeUnit()

        binding.closeBackdrop.setOnClickListener {
            dismiss()
        }

        binding.applyButton.setOnClickListener {
            val value = binding.volumeEditText.text.toString().trim()
            // If validation fails, nothing is stored and filtering is not rerun, yet the sheet is
            // still dismissed below.
            if (ValidationUtil.emptyFieldValidation(value, binding.volumeInputLayout)) {
                viewModelOffer.filterVolume = value
                // Position 0 maps to the Tn string and any other position to Lt, so this must
                // match the order used in spinnerVolumeUnit.
                if(binding.spinnerVolumeUnit.selectedItemPosition == 0)
                    viewModelOffer.filterVolumeUnit = getString(R.string.filterVolumeUnitTn)
                else
                    viewModelOffer.filterVolumeUnit = getString(R.string.filterVolumeUnitLt)
                viewModelOffer.filterOffersApply()
            }
            dismiss()
        }

        binding.resetButton.setOnClickListener {

            // Only the volume is cleared; the stored unit is kept.
            viewModelOffer.filterVolume = null
            viewModelOffer.filterOffersApply()

            dismiss()
        }

    }

    private fun spinnerVolumeUnit() {
        viewModelOffer.filterVolumeUnit?.let {
            // Any stored unit other than the Tn string selects position 1.
            if(it == getString(R.string.filterVolumeUnitTn))
                binding.spinnerVolumeUnit.setSelection(0)
            else
                binding.spinnerVolumeUnit.setSelection(1)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!viewModelOffer.wasFilterApplied)
            viewModelOffer.filterOffersApply()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!viewModelOffer.wasFilterApplied)
            viewModelOffer.filterOffersApply()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so it is not held after the view is destroyed.
        _binding = null
    }


}
