/*
 * Carries the offer id and order value passed to the delivery addresses sheet, and converts them
 * to and from a Bundle under the keys offerId and orderValue.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle

import androidx.navigation.NavArgs

data class BottomSheetDeliveryAddressesArgs (
    val offerId: Int,
    val orderValue: String
): NavArgs {

    /**
     * Inverse of fromBundle: a bundle written here reads back into an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("offerId", this.offerId)
        result.putString("orderValue", this.orderValue)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BottomSheetDeliveryAddressesArgs {
            bundle.classLoader = BottomSheetDeliveryAddressesArgs::class.java.classLoader
            val __offerId : Int
            // Both keys are required: a missing offerId, or a missing or null orderValue, throws
            // IllegalArgumentException instead of falling back to a default.
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getInt("offerId")
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }

            val __orderValue : String?
            if (bundle.containsKey("orderValue")) {
                __orderValue = bundle.getString("orderValue")
                if (__orderValue == null) {
                    throw IllegalArgumentException("Argument \"orderValue\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderValue\" is missing and does not have an android:defaultValue")
            }

            return BottomSheetDeliveryAddressesArgs(__offerId, __orderValue)
        }
    }
}
