/*
 * Holds the three navigation arguments of the delete-profile confirmation dialog and converts them
 * to and from a Bundle under matching keys. Because the keys match, a bundle made by toBundle and
 * read back by fromBundle gives an equal object. fromBundle rejects a missing key or a null string
 * with an IllegalArgumentException instead of falling back to a default.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DeleteProfileConfirmDialogArgs(
    val email: String,
    val deleteStatus: String,
    val timeToCodeExpirationInSeconds: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("deleteStatus", this.deleteStatus)
        result.putInt("timeToCodeExpirationInSeconds", this.timeToCodeExpirationInSeconds)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteProfileConfirmDialogArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = DeleteProfileConfirmDialogArgs::class.java.classLoader
            val __email : String
            // Each string must be present and non-null, and the two cases raise different
            // messages.
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email") ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __deleteStatus : String
            if (bundle.containsKey("deleteStatus")) {
                __deleteStatus = bundle.getString("deleteStatus") ?: throw IllegalArgumentException("Argument \"deleteStatus\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"deleteStatus\" is missing and does not have an android:defaultValue")
            }
            val __timeToCodeExpirationInSeconds : Int
            // The containsKey check is needed because getInt returns 0 for a missing key, which
            // could not be told apart from a real zero.
            if (bundle.containsKey("timeToCodeExpirationInSeconds")) {
                __timeToCodeExpirationInSeconds = bundle.getInt("timeToCodeExpirationInSeconds")
            } else {
                throw IllegalArgumentException("Required argument \"timeToCodeExpirationInSeconds\" is missing and does not have an android:defaultValue")
            }
            return DeleteProfileConfirmDialogArgs(__email, __deleteStatus, __timeToCodeExpirationInSeconds)
        }
    }
}
