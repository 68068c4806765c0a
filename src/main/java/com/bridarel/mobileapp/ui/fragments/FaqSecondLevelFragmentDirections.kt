/*
 * Builds the single navigation action out of the second-level FAQ screen. The companion factory
 * wraps a question id in a NavDirections whose action id targets the third-level fragment and
 * whose arguments hold the id under "id".
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class FaqSecondLevelFragmentDirections private constructor() {
    /**
     * As a data class, two actions with equal ids compare equal.
     */
    private data class ActionFaqSecondLevelFragmentToFaqThirdLevelFragment(
        val id: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_faqSecondLevelFragment_to_faqThirdLevelFragment

        override fun getArguments(): Bundle = Bundle().apply {
                    putString("id", this@ActionFaqSecondLevelFragmentToFaqThirdLevelFragment.id)
                }
    }

    companion object {
        fun actionFaqSecondLevelFragmentToFaqThirdLevelFragment(id: String): NavDirections =
                ActionFaqSecondLevelFragmentToFaqThirdLevelFragment(id)
    }
}
