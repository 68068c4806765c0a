/*
 * Builds NavDirections for each navigation action that leaves the fuel order contractor fragment.
 * Four of the actions take no arguments and reuse ActionOnlyNavDirections. The action to the
 * add-contractor bottom sheet carries an order string, so it is built by a private data class. The
 * private constructor leaves the companion factories as the only way in.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class FuelOrderContractorFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same order compare equal. It is private, so callers
   * get it only through the companion factory typed as NavDirections.
   */
  private data class ActionFuelOrderContractorFragmentToBottomSheetAddContractor(
    val order: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fuelOrderContractorFragment_to_bottomSheetAddContractor

    /**
     * A new Bundle is built on every call, with order stored under the key "order", which is the
     * key the receiving destination has to look up.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("order", this.order)
        return result
      }
  }

  companion object {
    fun actionFuelOrderContractorFragmentToFuelOrderDriverFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderContractorFragment_to_fuelOrderDriverFragment)

    fun actionFuelOrderContractorFragmentToThanksForOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderContractorFragment_to_thanksForOrderFragment)

    fun actionFuelOrderContractorFragmentToBottomSheetAddContractor(order: String): NavDirections =
        ActionFuelOrderContractorFragmentToBottomSheetAddContractor(order)

    fun actionFuelOrderContractorFragmentToBottomSheetHelpOrder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderContractorFragment_to_bottomSheetHelpOrder)

    fun actionFuelOrderContractorFragmentToFuelOrderVehicleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderContractorFragment_to_fuelOrderVehicleFragment)
  }
}
