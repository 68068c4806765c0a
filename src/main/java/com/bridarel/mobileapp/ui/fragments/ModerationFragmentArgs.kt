/*
 * Converts the moderation screen's single required uuid argument to and from a Bundle under the
 * key uuid.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ModerationFragmentArgs(
    val uuid: String
) : NavArgs {
    /**
     * Writes the same key that fromBundle reads, so the two round-trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModerationFragmentArgs {
            bundle.classLoader = ModerationFragmentArgs::class.java.classLoader
            // fromBundle rejects both a missing key and a key holding null, so uuid is always
            // non-null once the object is constructed.
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            return ModerationFragmentArgs(__uuid)
        }
    }
}
