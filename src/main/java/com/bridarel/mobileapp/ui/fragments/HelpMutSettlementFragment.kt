/*
 * Shows a pager of help images for this topic, taken from Constants.IMAGES_HELP_MS, and navigates
 * up when the toolbar icon is tapped. The view binding exists only from onViewCreated until
 * onDestroyView.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.ViewPagerAdapterImages
import com.bridarel.mobileapp.databinding.FragmentHelpMutSettlementBinding
import com.bridarel.mobileapp.utils.Constants

class HelpMutSettlementFragment : Fragment(R.layout.fragment_help_mut_settlement) {
    private var _binding: FragmentHelpMutSettlementBinding? = null
    /**
     * Throws NullPointerException when read outside the view's lifetime.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHelpMutSettlementBinding.bind(view)

        // The adapter is built from the constant image list each time the view is created.
        val viewPagerAdapter = ViewPagerAdapterImages(Constants.IMAGES_HELP_MS)
        binding.helpMutSettlementViewPager.adapter = viewPagerAdapter

        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the destroyed views while the fragment instance itself may
        // stay alive.
        _binding = null
    }
}
