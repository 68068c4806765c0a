/*
 * Supplies the two argument-free navigation actions out of the add-contractor sheet: one to the
 * add-email dialog and one to the organizations help sheet. The private constructor restricts use
 * to the companion functions.
 */
package com.bridarel.mobileapp.components

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class BottomSheetAddContractorDirections private constructor() {
    companion object {
        fun actionBottomSheetAddContractorToAddEmailDialog() : NavDirections =
            ActionOnlyNavDirections(R.id.action_bottomSheetAddContractor_to_addEmailDialog)

        fun actionBottomSheetAddContractorToBottomSheetHelpOrganizations() : NavDirections =
            ActionOnlyNavDirections(R.id.action_bottomSheetAddContractor_to_bottomSheetHelpOrganizations)
    }
}
