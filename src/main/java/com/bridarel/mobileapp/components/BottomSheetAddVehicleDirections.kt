/*
 * Provides NavDirections factories for three actions from the add-vehicle sheet: to the
 * add-section dialog, to the edit-section dialog and to the vehicle help sheet. Each returns an
 * ActionOnlyNavDirections with no arguments, ready to pass to NavController.navigate. The private
 * constructor leaves the companion as the only entry point.
 */
package com.bridarel.mobileapp.components

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class BottomSheetAddVehicleDirections private constructor() {
      companion object {
        fun actionBottomSheetAddVehicleToAddSectionAddVehicleDialog(): NavDirections = 
            ActionOnlyNavDirections(R.id.action_bottomSheetAddVehicle_to_addSectionAddVehicleDialog)
        fun actionBottomSheetAddVehicleToEditSectionAddVehicleDialog(): NavDirections = 
            ActionOnlyNavDirections(R.id.action_bottomSheetAddVehicle_to_editSectionAddVehicleDialog)
        fun actionBottomSheetAddVehicleToBottomSheetHelpVehicle(): NavDirections = 
            ActionOnlyNavDirections(R.id.action_bottomSheetAddVehicle_to_bottomSheetHelpVehicle)
    }
}
