/*
 * Shows the pickup instruction as a bottom sheet whose binding exists only between onCreateView
 * and onDestroyView; the close button dismisses it.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridarel.mobileapp.databinding.BottomSheetDialogInstructionBinding

/**
 * The pickup instruction. Its caller makes it not cancelable, so the close button is the way out.
 */
class BottomSheetInstruction : BottomSheetDialogFragment() {

    private var _binding: BottomSheetDialogInstructionBinding? = null
    /**
     * Throws if read outside that span, because _binding is null before the view is made and after
     * it is destroyed.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogInstructionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeBackdrop.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be collected while the fragment itself may
        // still exist.
        _binding = null
    }
}
