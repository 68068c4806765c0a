/*
 * Holds navigation directions for the organization edit sheet: a factory for the argument-free
 * action that opens the email dialog.
 */
package com.bridarel.mobileapp.components

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class BottomSheetEditOrganizationDirections private constructor() {
  companion object {
    fun actionBottomSheetEditOrganizationToAddEmailDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bottomSheetEditOrganization_to_addEmailDialog)
  }
}
