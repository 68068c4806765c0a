/*
 * Gives factory methods for the three navigation actions out of the employees list, each wrapping
 * only the action ID in ActionOnlyNavDirections. They carry no arguments, so the contractor id,
 * type or employee must be passed separately. The private constructor leaves only the companion
 * usable.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class EmployeesListFragmentDirections private constructor() {
  companion object {
    fun actionEmployeesListFragmentToBottomSheetAddEmployee(): NavDirections =
        ActionOnlyNavDirections(R.id.action_employeesListFragment_to_bottomSheetAddEmployee)

    fun actionEmployeesListFragmentToBottomSheetEditEmployee(): NavDirections =
        ActionOnlyNavDirections(R.id.action_employeesListFragment_to_bottomSheetEditEmployee)

    fun actionEmployeesListFragmentToBottomSheetHelpEmployee(): NavDirections =
        ActionOnlyNavDirections(R.id.action_employeesListFragment_to_bottomSheetHelpEmployee)
  }
}
