/*
 * Carries the error screen's single required heading between a navigation Bundle and a typed
 * value. toBundle writes it under the "heading" key, and fromBundle reads it back.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ErrorFragmentArgs(
    val heading: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("heading", this.heading)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
            bundle.setClassLoader(ErrorFragmentArgs::class.java.classLoader)
            val __heading : String?
            if (bundle.containsKey("heading")) {
                __heading = bundle.getString("heading")
                // A missing key and a null value both throw IllegalArgumentException, so any
                // object that is returned holds a non-null heading.
                if (__heading == null) {
                    throw IllegalArgumentException("Argument \"heading\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"heading\" is missing and does not have an android:defaultValue")
            }
            return ErrorFragmentArgs(__heading)
        }
    }
}
