/*
 * Exposes factories for the four navigation actions leaving the delivery choice fragment. Each
 * returns an ActionOnlyNavDirections that holds only the action's resource id and an empty
 * argument bundle. The private constructor makes the companion object the sole entry point.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class FuelOrderDeliveryChoiceFragmentDirections private constructor() {
  companion object {
    fun actionFuelOrderDeliveryChoiceFragmentToChartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderDeliveryChoiceFragment_to_chartFragment)

    fun actionFuelOrderDeliveryChoiceFragmentToFuelOrderDeliveryOptionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderDeliveryChoiceFragment_to_fuelOrderDeliveryOptionsFragment)

    fun actionFuelOrderDeliveryChoiceFragmentToFuelOrderContractorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderDeliveryChoiceFragment_to_fuelOrderContractorFragment)

    /**
     * Opens the help bottom sheet from this screen under this screen's own action id.
     */
    fun actionFuelOrderDeliveryChoiceFragmentToBottomSheetHelpOrder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderDeliveryChoiceFragment_to_bottomSheetHelpOrder)
  }
}
