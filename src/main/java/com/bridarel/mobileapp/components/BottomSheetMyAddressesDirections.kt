/*
 * Supplies the navigation action from the my-addresses bottom sheet to the address map screen as
 * NavDirections without arguments.
 */
package com.bridarel.mobileapp.components

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bridarel.mobileapp.R

public class BottomSheetMyAddressesDirections private constructor() {
  public companion object {
    public fun actionBottomSheetMyAddressesToMyAddressMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bottomSheetMyAddresses_to_myAddressMapFragment)
  }
}
