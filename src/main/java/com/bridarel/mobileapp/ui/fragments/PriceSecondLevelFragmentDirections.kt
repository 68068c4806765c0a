/*
 * Builds the navigation actions that leave the second-level price screen: to the chart, to an
 * offer's detail, and to the help-order bottom sheet.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class PriceSecondLevelFragmentDirections private constructor() {
    /**
     * Only the offer-detail action carries arguments. Its bundle always holds offerId, and it
     * holds referId under its key even when referId is null.
     */
    private data class ActionPriceSecondLevelFragmentToOfferDetailFragment(
        val offerId: Int,
        val referId: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_priceSecondLevelFragment_to_offerDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("offerId", this.offerId)
            result.putString("referId", this.referId)
            return result
        }
    }

    companion object {
        fun actionPriceSecondLevelFragmentToChartFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_priceSecondLevelFragment_to_chartFragment)

        /**
         * Callers get only the NavDirections type, because the class that carries the arguments is
         * private.
         */
        fun actionPriceSecondLevelFragmentToOfferDetailFragment(offerId: Int, referId: String? =
                null): NavDirections = ActionPriceSecondLevelFragmentToOfferDetailFragment(offerId,
                referId)

        fun actionPriceSecondLevelFragmentToBottomSheetHelpOrder(): NavDirections =
                ActionOnlyNavDirections(R.id.action_priceSecondLevelFragment_to_bottomSheetHelpOrder)
    }
}
