/*
 * Holds the one required navigation argument and rebuilds it from a Bundle: a missing key and a
 * null value each throw IllegalArgumentException, so a built instance always has a non-null id.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The question whose answer the screen shows, by its id as text.
 */
data class FaqThirdLevelFragmentArgs(
  val id: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FaqThirdLevelFragmentArgs {
      // The class loader is set before any value is read.
      bundle.classLoader = FaqThirdLevelFragmentArgs::class.java.classLoader
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return FaqThirdLevelFragmentArgs(__id)
    }
  }
}
