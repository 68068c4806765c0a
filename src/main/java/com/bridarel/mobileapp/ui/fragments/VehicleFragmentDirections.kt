/*
 * Provides NavDirections for the vehicle screen's two outgoing actions, to the add and help
 * sheets; each carries only its action id and no arguments, and the class cannot be instantiated.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class VehicleFragmentDirections private constructor() {
  companion object {
    fun actionVehicleFragmentToBottomSheetAddVehicle(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vehicleFragment_to_bottomSheetAddVehicle)

    fun actionVehicleFragmentToBottomSheetHelpVehicle(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vehicleFragment_to_bottomSheetHelpVehicle)
  }
}
