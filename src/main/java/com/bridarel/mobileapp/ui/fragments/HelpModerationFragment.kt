/*
 * Presents a swipeable set of moderation help images, taken from a constant list, and goes back up
 * when the toolbar's navigation icon is tapped. The binding is created on view creation and nulled
 * on view destruction.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.ViewPagerAdapterImages
import com.bridarel.mobileapp.databinding.FragmentHelpModerationBinding
import com.bridarel.mobileapp.utils.Constants

class HelpModerationFragment : Fragment(R.layout.fragment_help_moderation) {
    private var _binding: FragmentHelpModerationBinding? = null
    /**
     * Throws NullPointerException if used while no view exists.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHelpModerationBinding.bind(view)

        // The pager's content comes only from Constants.IMAGES_HELP_MODERATION, so changing the
        // pages means changing that list.
        val viewPagerAdapter = ViewPagerAdapterImages(Constants.IMAGES_HELP_MODERATION)
        binding.helpModerationViewPager.adapter = viewPagerAdapter

        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here keeps the fragment from holding the old view tree after it is destroyed.
        _binding = null
    }
}
