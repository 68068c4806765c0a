/*
 * Shows a two-tab moderation screen whose pages come from ViewPagerAdapterModeration, which
 * receives the uuid passed in through navigation arguments. TabLayoutMediator links the tab strip
 * to the pager and labels each tab by its position, and the toolbar navigation button goes back
 * up.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.ViewPagerAdapterModeration
import com.bridarel.mobileapp.databinding.FragmentModerationBinding

class ModerationFragment:Fragment(R.layout.fragment_moderation)
{
    private var _binding: FragmentModerationBinding? = null
    private val binding get() = _binding!!

    private var TAG = "ModerationFragment"
    private lateinit var viewPagerAdapter: ViewPagerAdapterModeration

    /**
     * Read lazily from the fragment's arguments; the first access throws if uuid is missing or
     * null.
     */
    val args: ModerationFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentModerationBinding.bind(view)

        val id = args.uuid

        viewPagerAdapter = ViewPagerAdapterModeration(this, id)

        val viewPager = binding.moderationViewPager
        viewPager.adapter = viewPagerAdapter

        val tabLayout = binding.moderationTabLayout

        // attach() comes after the adapter is set because the mediator builds tabs from the
        // adapter's page count; any position other than 0 or 1 would get no label.
        TabLayoutMediator(tabLayout,binding.moderationViewPager)
        {tab, position ->

            when(position)
            {
                0-> tab.text = "Ручная"
                1-> tab.text = "Автоматическая"
            }
        }.attach()

        binding.materialToolbar.setNavigationOnClickListener {view->
            view.findNavController().navigateUp()
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        _binding = null
    }
}
