/*
 * Supplies the navigation actions that lead from the vehicle bottom sheet to the add-section and
 * edit-section dialogs and to the add-vehicle sheet. Each factory wraps a fixed action id and
 * carries no arguments.
 */
package com.bridarel.mobileapp.components

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bridarel.mobileapp.R

class BottomSheetOrderVehicleDirections private constructor() {
    companion object {
        fun actionBottomSheetOrderVehicleToAddSectionVehicleDialog():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_bottomSheetOrderVehicle_to_addSectionVehicleDialog)

        fun actionBottomSheetOrderVehicleToEditSectionVehicleDialog():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_bottomSheetOrderVehicle_to_editSectionVehicleDialog)

        fun actionBottomSheetOrderVehicleToBottomSheetAddVehicle(
        ): NavDirections =
            ActionOnlyNavDirections(R.id.action_bottomSheetOrderVehicle_to_bottomSheetAddVehicle)
    }
}
