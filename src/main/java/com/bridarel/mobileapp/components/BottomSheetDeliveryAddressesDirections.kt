/*
 * Builds the navigation action from the delivery-addresses bottom sheet to the map fragment.
 * Callers get it from the companion factory. The private data class supplies the action id and
 * packs the offer id and volume into a Bundle under the keys "offerId" and "volume".
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class BottomSheetDeliveryAddressesDirections private constructor() {
    private data class ActionBottomSheetDeliveryAddressesToMapFragment(
        val offerId: Int,
        val volume: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_bottomSheetDeliveryAddresses_to_mapFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("offerId", this.offerId)
            result.putString("volume", this.volume)
            return result
        }
    }

    companion object {
        fun actionBottomSheetDeliveryAddressesToMapFragment(
            offerId: Int,
            volume: String
        ): NavDirections = ActionBottomSheetDeliveryAddressesToMapFragment(offerId, volume)
    }
}
