/*
 * Builds the argument-less NavDirections for moving from news to news detail. The private
 * constructor leaves only the companion factory usable.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class NewsFragmentDirections private constructor() {
  companion object {
    fun actionNewsFragmentToNewsDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newsFragment_to_newsDetailFragment)
  }
}
