/*
 * Shows a swipeable pager of registration help images from a constant list, and goes back up when
 * the toolbar's navigation icon is tapped. The binding is attached in onViewCreated and detached
 * in onDestroyView.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.ViewPagerAdapterImages
import com.bridarel.mobileapp.databinding.FragmentHelpRegistrationBinding
import com.bridarel.mobileapp.utils.Constants

class HelpRegistrationFragment : Fragment(R.layout.fragment_help_registration) {
    private var _binding: FragmentHelpRegistrationBinding? = null
    /**
     * Throws NullPointerException if accessed before the view exists or after it is destroyed.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHelpRegistrationBinding.bind(view)

        // The pages shown are exactly the entries of Constants.IMAGES_HELP_REGISTRATION.
        val viewPagerAdapter = ViewPagerAdapterImages(Constants.IMAGES_HELP_REGISTRATION)
        binding.helpRegistrationViewPager.adapter = viewPagerAdapter

        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment keeps no reference to views that have already been
        // destroyed.
        _binding = null
    }
}
