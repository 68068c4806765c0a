/*
 * Builds the navigation actions that leave the profile screen: to authorization, to profile
 * editing, and to the two delete-profile dialogs.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class ProfileFragmentDirections private constructor() {
    /**
     * The confirm dialog is the only destination here that receives arguments. The email, a delete
     * status string and the seconds left before the code expires all go into one bundle.
     */
    private data class ActionProfileFragmentToDeleteProfileConfirmDialog(
        val `email`: String,
        val deleteStatus: String,
        val timeToCodeExpirationInSeconds: Int,
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_profileFragment_to_deleteProfileConfirmDialog

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("email", this.email)
            result.putString("deleteStatus", this.deleteStatus)
            result.putInt("timeToCodeExpirationInSeconds", this.timeToCodeExpirationInSeconds)
            return result
        }
    }

    companion object {
        fun actionProfileFragmentToAuthorizationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_profileFragment_to_authorizationFragment)

        fun actionProfileFragmentToEditProfileFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_profileFragment_to_editProfileFragment)

        /**
         * All three arguments are required, so a caller must already have the expiry seconds, for
         * example 300, before it can open the dialog.
         */
        fun actionProfileFragmentToDeleteProfileConfirmDialog(
            email: String,
            deleteStatus: String,
            timeToCodeExpirationInSeconds: Int,
        ): NavDirections =
                ActionProfileFragmentToDeleteProfileConfirmDialog(
                        email
                        , deleteStatus, timeToCodeExpirationInSeconds
                )

        /**
         * Takes no arguments, unlike the confirm dialog, so the target screen gets an empty
         * bundle.
         */
        fun actionProfileFragmentToDeleteProfileNoEmailDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_profileFragment_to_deleteProfileNoEmailDialog)
    }
}
