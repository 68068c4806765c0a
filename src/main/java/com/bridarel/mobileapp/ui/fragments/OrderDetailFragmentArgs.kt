/*
 * Carries the required non-null order string for the order detail screen and converts it to and
 * from a Bundle under the key "order". fromBundle rejects a bundle that lacks the key or holds
 * null there, so every instance it builds has a value.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

public data class OrderDetailFragmentArgs(
    public val order: String
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("order", this.order)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
            // The class loader is set before reading so that values stored in the bundle are
            // resolved with this app's classes.
            bundle.setClassLoader(OrderDetailFragmentArgs::class.java.getClassLoader())
            val __order : String?
            if (bundle.containsKey("order")) {
                __order = bundle.getString("order")
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            return OrderDetailFragmentArgs(__order)
        }
    }
}
