/*
 * Provides a typed NavDirections factory for the one action from the add-employee sheet to its
 * help sheet.
 */
package com.bridarel.mobileapp.components

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class BottomSheetAddEmployeeDirections private constructor() {
      companion object {
        fun actionBottomSheetAddEmployeeToBottomSheetHelpEmployee(): NavDirections = 
            ActionOnlyNavDirections(R.id.action_bottomSheetAddEmployee_to_bottomSheetHelpEmployee)
    }
}
