/*
 * Carries the single required File argument of a navigation destination and converts it to and
 * from a Bundle under the key "file". In both directions, a run-time check on File's interfaces
 * picks the Parcelable or the Serializable Bundle call. If File implements neither,
 * UnsupportedOperationException is thrown.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bridarel.mobileapp.model.contracts.File
import java.io.Serializable

data class DisplayFilesFragmentArgs(
    val file: File
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a File implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(File::class.java)) {
            result.putParcelable("file", this.file as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(File::class.java)) {
            result.putSerializable("file", this.file as Serializable)
        } else {
            throw UnsupportedOperationException(
                File::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DisplayFilesFragmentArgs {
            // Lets the Bundle find this app's classes when it unparcels the stored File.
            bundle.classLoader = DisplayFilesFragmentArgs::class.java.classLoader
            val __file : File?
            if (bundle.containsKey("file")) {
                if (Parcelable::class.java.isAssignableFrom(File::class.java) ||
                    Serializable::class.java.isAssignableFrom(File::class.java)) {
                    // get returns the value whether it was stored as Parcelable or as
                    // Serializable, so one cast covers both.
                    __file = bundle.get("file") as File?
                } else {
                    throw UnsupportedOperationException(File::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
                // A key that is present but holds null is rejected the same way as a missing key.
                if (__file == null) {
                    throw IllegalArgumentException("Argument \"file\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"file\" is missing and does not have an android:defaultValue")
            }
            return DisplayFilesFragmentArgs(__file)
        }
    }
}
