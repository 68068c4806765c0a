/*
 * Shows a help bottom sheet with a ViewPager of images from Constants.IMAGES_HELP_MAKE_EMPLOYEE
 * and a close button. The view binding exists only from onCreateView until onDestroyView. After
 * layout, the sheet is forced to screen height and its peek height is set to match, so it opens
 * fully rather than partly collapsed.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.ViewPagerAdapterImages
import com.bridarel.mobileapp.databinding.BottomSheetDialogHelpEmployeeBinding
import com.bridarel.mobileapp.utils.Constants

class BottomSheetHelpEmployee : BottomSheetDialogFragment() {
    //Use viewBinding
    private var _binding: BottomSheetDialogHelpEmployeeBinding? = null

    /**
     * Throws if used outside the onCreateView..onDestroyView window, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetDialogHelpEmployeeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ViewPagerAdapterImages(Constants.IMAGES_HELP_MAKE_EMPLOYEE)
        binding.helpViewPager.setAdapter(adapter)

        val llRoot = view.findViewById<LinearLayout>(R.id.ll_root)
        // A minimum height equal to the display height makes the content fill the screen.
        llRoot.minimumHeight = resources.displayMetrics.heightPixels

        // Runs once the dialog is shown, when llRoot has been laid out and its height is known.
        // Its parent is taken to be the bottom sheet container, and the peek height is set to the
        // full content height so the sheet appears expanded.
        dialog?.setOnShowListener {
            val bottomSheet = llRoot.parent as View
            val h = llRoot.height
            BottomSheetBehavior.from(bottomSheet).peekHeight = h
            bottomSheet.requestLayout()
        }

        binding.closeBackdrop.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer held by the fragment.
        _binding = null
    }
}
