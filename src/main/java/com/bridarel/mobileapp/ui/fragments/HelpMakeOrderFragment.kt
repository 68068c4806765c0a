/*
 * Displays a pager of help images that explain how to place an order, using a fixed image list
 * from Constants. Tapping the toolbar icon navigates up. The binding is valid only between
 * onViewCreated and onDestroyView.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.ViewPagerAdapterImages
import com.bridarel.mobileapp.databinding.FragmentHelpMakeOrderBinding
import com.bridarel.mobileapp.utils.Constants

class HelpMakeOrderFragment : Fragment(R.layout.fragment_help_make_order) {
    private var _binding: FragmentHelpMakeOrderBinding? = null
    /**
     * Non-null access that throws NullPointerException outside the view's lifetime.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHelpMakeOrderBinding.bind(view)

        // A new adapter is created each time the view is created, from the same constant image
        // list.
        val viewPagerAdapter = ViewPagerAdapterImages(Constants.IMAGES_HELP_MAKE_ORDER)
        binding.helpMakeOrderViewPager.adapter = viewPagerAdapter

        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so that no reference to destroyed views outlives the view.
        _binding = null
    }
}
