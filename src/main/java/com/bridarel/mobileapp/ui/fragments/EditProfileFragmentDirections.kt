/*
 * Gives a typed NavDirections for the single action from the edit profile screen to the change
 * password screen. The private constructor leaves only the companion factory usable.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

@Suppress("UNUSED", "FunctionName", "LocalVariableName", "PrivatePropertyName",
    "RedundantVisibilityModifier", "ClassName")
public class EditProfileFragmentDirections private constructor() {
  public companion object {
    public fun actionEditProfileFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editProfileFragment_to_changePasswordFragment)
  }
}
