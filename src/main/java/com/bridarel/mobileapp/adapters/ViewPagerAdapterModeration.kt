/*
 * Supplies two CurrentModerationFragment pages, each given its 1-based page number and the uuid
 * passed to the constructor, so both pages work on the same uuid.
 */
package com.bridarel.mobileapp.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bridarel.mobileapp.ui.fragments.CurrentModerationFragment

/**
 * Same key string as ARG_OBJECT and ARG_ORG.
 */
const val ARG_MODERATION = "object"
const val ARG_MODERATION_UUID = "uuid"

class ViewPagerAdapterModeration(
    fragment: Fragment, uuid: String
) : FragmentStateAdapter(fragment) {
    private val uuid: String

    init {
        this.uuid = uuid
    }
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = CurrentModerationFragment()
        fragment.arguments = Bundle().apply {
            putInt(ARG_MODERATION, position + 1)
            putString(ARG_MODERATION_UUID, uuid)
        }
        return fragment
    }
}
