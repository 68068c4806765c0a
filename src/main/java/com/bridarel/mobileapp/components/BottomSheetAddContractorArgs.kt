/*
 * Converts the single required navigation argument, order, between a Bundle and a typed value.
 * toBundle writes it under the key "order", and fromBundle reads it back.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import androidx.navigation.NavArgs

data class BottomSheetAddContractorArgs(
    val order: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("order", this.order)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BottomSheetAddContractorArgs {
            // Sets the class loader before any read, so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = BottomSheetAddContractorArgs::class.java.classLoader
            val __order : String?
            if (bundle.containsKey("order")) {
                __order = bundle.getString("order")
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            return BottomSheetAddContractorArgs(__order)
        }
    }
}
