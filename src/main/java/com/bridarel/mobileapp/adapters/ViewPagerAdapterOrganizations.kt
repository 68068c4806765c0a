/*
 * Supplies two CurrentOrganizationFragment pages to a ViewPager2, giving each new page its 1-based
 * page number under ARG_ORG. The number is kept in the fragment's arguments, which survive the
 * fragment being recreated.
 */
package com.bridarel.mobileapp.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bridarel.mobileapp.ui.fragments.CurrentOrganizationFragment

const val ARG_ORG = "object"

class ViewPagerAdapterOrganizations(fragment: Fragment)
    : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = CurrentOrganizationFragment()
        fragment.arguments = Bundle().apply {
            putInt(ARG_ORG, position + 1)
        }
        return fragment
    }
}
