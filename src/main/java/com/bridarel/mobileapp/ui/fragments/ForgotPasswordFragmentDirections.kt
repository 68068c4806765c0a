/*
 * Supplies the one navigation action leaving the forgot-password fragment, an
 * ActionOnlyNavDirections that carries only the action's resource id.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    fun actionForgotPasswordFragmentToRecoveryCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_recoveryCodeFragment)
  }
}
