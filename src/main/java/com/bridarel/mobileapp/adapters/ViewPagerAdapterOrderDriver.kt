package com.bridarel.mobileapp.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bridarel.mobileapp.ui.fragments.CurrentOrderDriverFragment

const val ARG_DRIVER = "object"

class ViewPagerAdapterOrderDriver(
    fragment: Fragment
): FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Only the page number, 1 or 2, is stored as an argument; the page finds the pager itself.
        val fragment = CurrentOrderDriverFragment()
        fragment.arguments = Bundle().apply {
            putInt(ARG_DRIVER, position + 1)
        }
        return fragment
    }
}
