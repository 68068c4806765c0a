/*
 * Shows a bottom-sheet dialog with a pager of help images taken from
 * Constants.IMAGES_HELP_MAKE_CONTRACTORS. The binding lives only from onCreateView to
 * onDestroyView, and onViewCreated wires everything up in between. The root layout is given at
 * least screen height. When the dialog appears, that height becomes the peek height of the sheet's
 * behavior, so the sheet starts fully open. Tapping the close view dismisses the dialog.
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
import com.bridarel.mobileapp.databinding.BottomSheetDialogHelpOrganizationsBinding
import com.bridarel.mobileapp.utils.Constants

class BottomSheetHelpOrganizations : BottomSheetDialogFragment() {
    private var _binding: BottomSheetDialogHelpOrganizationsBinding? = null
    /**
     * Throws if accessed outside the onCreateView to onDestroyView window, since the backing field
     * is null there.
     */
    private val binding get() = _binding!!


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetDialogHelpOrganizationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.helpViewPager.adapter = ViewPagerAdapterImages(Constants.IMAGES_HELP_MAKE_CONTRACTORS)

        val rootLayout = view.findViewById<LinearLayout>(R.id.ll_root)
        val displayMetrics = resources.displayMetrics
        // Screen height as minimum, e.g. 2000 px, means the measured root and thus the peek height
        // is at least 2000 px.
        rootLayout.minimumHeight = displayMetrics.heightPixels
        val ourBottomSheet = view.findViewById<LinearLayout>(R.id.ll_root)

        // Open the sheet at the full height of its content
        dialog?.setOnShowListener {
            // The parent of the root is the container that carries the BottomSheetBehavior; the
            // cast fails if it is not a View.
            val parentLayout = ourBottomSheet.parent as View
            val behaviour = BottomSheetBehavior.from(parentLayout)
            // Runs after show, when the root has been laid out and has a real height.
            behaviour.peekHeight = ourBottomSheet.height
            parentLayout.requestLayout()
        }

        binding.closeBackdrop.setOnClickListener {
            this.dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so no destroyed views stay referenced by this fragment.
        _binding = null
    }
}
