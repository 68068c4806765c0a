/*
 * Supplies the navigation action without arguments that opens the add-driver bottom sheet from the
 * order-driver sheet.
 */
package com.bridarel.mobileapp.components

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bridarel.mobileapp.R

public class BottomSheetOrderDriverDirections private constructor() {
  public companion object {
    public fun actionBottomSheetOrderDriverToBottomSheetAddDriver(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bottomSheetOrderDriver_to_bottomSheetAddDriver)
  }
}
