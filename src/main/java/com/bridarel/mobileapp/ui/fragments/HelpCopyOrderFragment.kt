/*
 * Shows a swipeable pager of help images about copying an order, filled from a fixed image list in
 * Constants. Tapping the toolbar's navigation icon goes back up. The view binding is set in
 * onViewCreated and cleared in onDestroyView.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.ViewPagerAdapterImages
import com.bridarel.mobileapp.databinding.FragmentHelpCopyOrderBinding
import com.bridarel.mobileapp.utils.Constants

class HelpCopyOrderFragment : Fragment(R.layout.fragment_help_copy_order) {
    private var _binding: FragmentHelpCopyOrderBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view that the Fragment(layout) constructor already inflated.
        _binding = FragmentHelpCopyOrderBinding.bind(view)

        val viewPagerAdapter = ViewPagerAdapterImages(Constants.IMAGES_HELP_COPY_ORDER)
        binding.helpCopyOrderViewPager.adapter = viewPagerAdapter

        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, keeps no reference to the
        // destroyed views.
        _binding = null
    }
}
