/*
 * Lists the navigation actions available from the menu screen, each as a factory that wraps one
 * action id with no arguments. Callers pass the result to a NavController's navigate, which looks
 * up the destination in the navigation graph, so renaming an action id means updating the matching
 * factory.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

/**
 * The private constructor means the class is never instantiated; only the companion factories are
 * used.
 */
class MenuFragmentDirections private constructor() {
    companion object {
        fun actionMenuFragmentToMutualSettlementsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_menuFragment_to_mutualSettlementsFragment)

        fun actionMenuFragmentToVehicleFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_menuFragment_to_vehicleFragment)

        fun actionMenuFragmentToDriversFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_menuFragment_to_driversFragment)

        fun actionMenuFragmentToHelpFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_menuFragment_to_helpFragment)

        fun actionMenuFragmentToAuthorizationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_menuFragment_to_authorizationFragment)

        fun actionMenuFragmentToProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_menuFragment_to_profileFragment)

        fun actionMenuFragmentToSupportChatFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_menuFragment_to_supportChatFragment)

        fun actionMenuFragmentToNewsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_menuFragment_to_newsFragment)

        fun actionMenuFragmentToBottomSheetMyAddresses(): NavDirections = ActionOnlyNavDirections(R.id.action_menuFragment_to_bottomSheetMyAddresses)
    }
}
