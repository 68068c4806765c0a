/*
 * Produces NavDirections for the four actions that leave the delivery options fragment. The
 * actions to the map fragment and to the delivery addresses bottom sheet pass an Int offer id plus
 * a String. Each of those two has a private data class whose getArguments packs both values into a
 * new Bundle. The other two actions use ActionOnlyNavDirections with no arguments.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class FuelOrderDeliveryOptionsFragmentDirections private constructor() {
  private data class ActionFuelOrderDeliveryOptionsFragmentToMapFragment(
    val offerId: Int,
    val volume: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fuelOrderDeliveryOptionsFragment_to_mapFragment

    /**
     * Example: offerId 7 with volume "500" yields a Bundle where getInt("offerId") is 7 and
     * getString("volume") is "500"; the keys must match the destination's argument names.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("offerId", this.offerId)
        result.putString("volume", this.volume)
        return result
      }
  }

  private data class ActionFuelOrderDeliveryOptionsFragmentToBottomSheetDeliveryAddresses(
    val offerId: Int,
    val orderValue: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fuelOrderDeliveryOptionsFragment_to_bottomSheetDeliveryAddresses

    /**
     * Uses the same offerId key as the map action, but the String goes under "orderValue", not
     * "volume", so the two destinations read differently named arguments.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("offerId", this.offerId)
        result.putString("orderValue", this.orderValue)
        return result
    }
  }

  companion object {
    fun actionFuelOrderDeliveryOptionsFragmentToMapFragment(
      offerId: Int,
      volume: String
    ): NavDirections = ActionFuelOrderDeliveryOptionsFragmentToMapFragment(offerId, volume)

    fun actionFuelOrderDeliveryOptionsFragmentToFuelOrderContractorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderDeliveryOptionsFragment_to_fuelOrderContractorFragment)

    /**
     * Both parameters are positional, offerId first and then orderValue, and they are passed
     * unchanged into the data class.
     */
    fun actionFuelOrderDeliveryOptionsFragmentToBottomSheetDeliveryAddresses(
      offerId: Int,
      orderValue: String
    ): NavDirections = ActionFuelOrderDeliveryOptionsFragmentToBottomSheetDeliveryAddresses(offerId,
        orderValue)

    fun actionFuelOrderDeliveryOptionsFragmentToBottomSheetHelpOrder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderDeliveryOptionsFragment_to_bottomSheetHelpOrder)
  }
}
