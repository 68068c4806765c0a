/*
 * Supplies a two-page ViewPager2 with CurrentContractsFragment pages; each new page gets its
 * 1-based page number under ARG_OBJECT, so position 0 becomes 1 and position 1 becomes 2.
 */
package com.bridarel.mobileapp.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bridarel.mobileapp.ui.fragments.CurrentContractsFragment

const val ARG_OBJECT = "object"

class ViewPagerAdapter(fragment: Fragment)
    : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = CurrentContractsFragment()
        fragment.arguments = Bundle().apply {
            putInt(ARG_OBJECT, position + 1)
        }
        return fragment
    }
}
