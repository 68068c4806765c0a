/*
 * Provides the single action out of the recovery code screen, back to authorization, and it
 * carries no arguments.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class RecoveryCodeFragmentDirections private constructor() {
    companion object {
        fun actionRecoveryCodeFragmentToAuthorizationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_recoveryCodeFragment_to_authorizationFragment)
    }
}
