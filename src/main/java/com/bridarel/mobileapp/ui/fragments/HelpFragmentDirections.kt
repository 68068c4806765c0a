/*
 * Exposes one factory function for each navigation action that leaves the help menu screen. Every
 * function returns an ActionOnlyNavDirections that holds only the action's resource id and no
 * arguments. HelpFragment navigates with these same action ids directly rather than through these
 * functions.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class HelpFragmentDirections private constructor() {
  public companion object {
    /**
     * Keeping these functions in step with the action ids in the navigation graph is required,
     * since a renamed or removed id stops this file from compiling.
     */
    public fun actionHelpFragmentToHelpRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_helpRegistrationFragment)

    public fun actionHelpFragmentToHelpMakeOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_helpMakeOrderFragment)

    public fun actionHelpFragmentToHelpMutSettlementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_helpMutSettlementFragment)

    public fun actionHelpFragmentToHelpCopyOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_helpCopyOrderFragment)

    public fun actionHelpFragmentToHelpModerationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_helpModerationFragment)

    public fun actionHelpFragmentToInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_infoFragment)

    public fun actionHelpFragmentToHelpVideoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_helpVideoFragment)

    public fun actionHelpFragmentToFaqHeaderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_faqHeaderFragment)
  }
}
