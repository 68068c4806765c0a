/*
 * Carries the contractor id into the detail screen as a navigation argument, written to and read
 * back from a Bundle under the key "contractorId".
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class MsDetailFragmentArgs(
  val contractorId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("contractorId", this.contractorId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MsDetailFragmentArgs {
      // Gives the bundle this class's loader before any values are read.
      bundle.classLoader = MsDetailFragmentArgs::class.java.classLoader
      val __contractorId : Int
      // The argument has no default, so a bundle without the key fails at once with
      // IllegalArgumentException.
      if (bundle.containsKey("contractorId")) {
        __contractorId = bundle.getInt("contractorId")
      } else {
        throw IllegalArgumentException("Required argument \"contractorId\" is missing and does not have an android:defaultValue")
      }
      return MsDetailFragmentArgs(__contractorId)
    }
  }
}
