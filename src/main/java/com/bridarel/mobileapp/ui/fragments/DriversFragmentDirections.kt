/*
 * Navigation directions for DriversFragment, exposing its single action to the add-driver bottom
 * sheet as a NavDirections object.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class DriversFragmentDirections private constructor() {
  companion object {
    fun actionDriversFragmentToBottomSheetAddDriver(): NavDirections =
        ActionOnlyNavDirections(R.id.action_driversFragment_to_bottomSheetAddDriver)
  }
}
