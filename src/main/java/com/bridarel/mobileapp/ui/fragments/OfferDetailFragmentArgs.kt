/*
 * Holds the navigation arguments for the offer detail screen and converts them to and from a
 * Bundle under the keys "offerId" and "referId". fromBundle requires offerId and throws
 * IllegalArgumentException when it is missing, while referId defaults to null.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OfferDetailFragmentArgs(
  val offerId: Int,
  val referId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("offerId", this.offerId)
    result.putString("referId", this.referId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OfferDetailFragmentArgs {
      // The class loader is set before reading values from the bundle.
      bundle.setClassLoader(OfferDetailFragmentArgs::class.java.classLoader)
      val __offerId : Int
      if (bundle.containsKey("offerId")) {
        __offerId = bundle.getInt("offerId")
      } else {
        throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
      }
      val __referId : String?
      if (bundle.containsKey("referId")) {
        __referId = bundle.getString("referId")
      } else {
        __referId = null
      }
      return OfferDetailFragmentArgs(__offerId, __referId)
    }
  }
}
