/*
 * Provides a NavDirections object for the argument-free action from the thanks screen to the price
 * screen; the private constructor leaves only the companion factory.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class ThanksForOrderFragmentDirections private constructor() {
    companion object {
        fun actionThanksForOrderFragmentToPriceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_thanksForOrderFragment_to_priceFragment)
    }
}
