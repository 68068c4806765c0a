/*
 * Provides the navigation actions that leave the contractor detail screen. The class cannot be
 * instantiated; each companion function wraps one action id in ActionOnlyNavDirections, which
 * carries no arguments, for passing to a NavController.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class ContractorDetailFragmentDirections private constructor() {
    companion object {
        fun actionContractorDetailFragmentToEmployeesListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_contractorDetailFragment_to_employeesListFragment)

        fun actionContractorDetailFragmentToBottomSheetEditOrganization(): NavDirections =
            ActionOnlyNavDirections(R.id.action_contractorDetailFragment_to_bottomSheetEditOrganization)

        fun actionContractorDetailFragmentToBottomSheetAddEmployee(): NavDirections =
            ActionOnlyNavDirections(R.id.action_contractorDetailFragment_to_bottomSheetAddEmployee)

        fun actionContractorDetailFragmentToBottomSheetHelpEmployee(): NavDirections =
            ActionOnlyNavDirections(R.id.action_contractorDetailFragment_to_bottomSheetHelpEmployee)
    }
}
