/*
 * Carries the map screen's two required arguments, an offer id and a volume string, to and from a
 * Bundle under the keys offerId and volume.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class MapFragmentArgs(
    val offerId: Int,
    val volume: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("offerId", this.offerId)
        result.putString("volume", this.volume)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            // Sets the class loader so the bundle can unpack its values with this module's
            // classes.
            bundle.classLoader = MapFragmentArgs::class.java.classLoader
            val __offerId : Int
            // A missing key fails instead of falling back to a default, because getInt would
            // otherwise quietly return 0.
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getInt("offerId")
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            val __volume : String?
            if (bundle.containsKey("volume")) {
                __volume = bundle.getString("volume")
                // A key that is present but holds null is rejected as well, which keeps volume
                // non-null.
                if (__volume == null) {
                    throw IllegalArgumentException("Argument \"volume\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"volume\" is missing and does not have an android:defaultValue")
            }
            return MapFragmentArgs(__offerId, __volume)
        }
    }
}
