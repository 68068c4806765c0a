/*
 * Builds navigation directions from the authorization screen to the price, registration and
 * forgot-password screens. Each factory wraps one navigation action ID in an
 * ActionOnlyNavDirections that carries no arguments, ready for NavController.navigate. The private
 * constructor leaves the companion's functions as the only entry point.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class AuthorizationFragmentDirections private constructor() {
  companion object {
    fun actionAuthorizationFragmentToPriceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authorizationFragment_to_priceFragment)

    fun actionAuthorizationFragmentToRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authorizationFragment_to_registrationFragment)

    fun actionAuthorizationFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authorizationFragment_to_forgotPasswordFragment)
  }
}
