package com.bridarel.mobileapp.components

import android.os.Bundle
import androidx.navigation.NavArgs

data class BottomSheetAddContractorArgs(
    val order: String? = null
) : NavArgs {
    /**
     * The key "order" must match the one fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("order", this.order)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BottomSheetAddContractorArgs {
            // This is set before reading so the bundle unmarshals with this class's loader.
            bundle.classLoader = BottomSheetAddContractorArgs::class.java.classLoader
            // Optional: the organizations tab opens the sheet without it, the order wizard with it.
            val __order : String?
            if (bundle.containsKey("order")) {
                __order = bundle.getString("order")
            } else {
                __order = null
            }
            return BottomSheetAddContractorArgs(__order)
        }
    }
}
