/*
 * Supplies the NavDirections for the moves out of the price filter screen. The four filter bottom
 * sheets and the chart carry no arguments and use ActionOnlyNavDirections. The offer detail move
 * carries an Int offer id and an optional refer id. Like the other directions holders, the class
 * can't be instantiated, and its companion functions are the only entry points.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

public class PriceFilterFragmentDirections private constructor() {
  private data class ActionPriceFilterFragmentToOfferDetailFragment(
    public val offerId: Int,
    public val referId: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_priceFilterFragment_to_offerDetailFragment

    /**
     * offerId is a primitive Int, so it is always written. For example, offer 7 gives offerId=7 in
     * the Bundle.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("offerId", this.offerId)
        // A null referId is still put into the Bundle, so the key is present with a null value
        // rather than missing.
        result.putString("referId", this.referId)
        return result
      }
  }

  public companion object {
    public fun actionPriceFilterFragmentToBottomSheetFilterDeliveryMethod(): NavDirections =
        ActionOnlyNavDirections(R.id.action_priceFilterFragment_to_bottomSheetFilterDeliveryMethod)

    public fun actionPriceFilterFragmentToBottomSheetFilterCategories(): NavDirections =
        ActionOnlyNavDirections(R.id.action_priceFilterFragment_to_bottomSheetFilterCategories)

    public fun actionPriceFilterFragmentToBottomSheetFilterRegion(): NavDirections =
        ActionOnlyNavDirections(R.id.action_priceFilterFragment_to_bottomSheetFilterRegion)

    public fun actionPriceFilterFragmentToBottomSheetFilterVolume(): NavDirections =
        ActionOnlyNavDirections(R.id.action_priceFilterFragment_to_bottomSheetFilterVolume)

    /**
     * Because referId defaults to null, calling with only offerId, for example 42, yields a Bundle
     * holding offerId=42 and referId=null.
     */
    public fun actionPriceFilterFragmentToOfferDetailFragment(offerId: Int, referId: String? = null):
        NavDirections = ActionPriceFilterFragmentToOfferDetailFragment(offerId, referId)

    public fun actionPriceFilterFragmentToChartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_priceFilterFragment_to_chartFragment)
  }
}
