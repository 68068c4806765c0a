/*
 * Supplies a typed navigation action from the registration screen to the price screen.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class RegistrationFragmentDirections private constructor() {
    companion object {
        /**
         * Returns directions carrying only the action id, with no arguments.
         */
        fun actionRegistrationFragmentToPriceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_registrationFragment_to_priceFragment)
    }
}
