package com.bridarel.mobileapp.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bridarel.mobileapp.model.stories.Stories
import com.bridarel.mobileapp.ui.fragments.StoryDisplayFragment

/**
 * One page a story; only the page on screen is resumed, so only its progress runs.
 */
class StoryPagerAdapter(fragmentManager: FragmentManager, private val stories: ArrayList<Stories>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = StoryDisplayFragment.newInstance(position, stories[position])

    override fun getCount() = stories.size

    /** The fragment of the page at this position, the one the pager already made if there is one. */
    fun findFragmentByPosition(viewPager: ViewPager, position: Int): Fragment? = try {
        val fragment = instantiateItem(viewPager, position) as Fragment
        finishUpdate(viewPager)
        fragment
    } catch (e: Exception) {
        null
    }
}
