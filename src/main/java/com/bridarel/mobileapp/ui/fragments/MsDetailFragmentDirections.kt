/*
 * Builds the navigation action from the detail screen to the file display screen and packs the
 * chosen File into that action's argument Bundle under the key "file".
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.contracts.File
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
class MsDetailFragmentDirections private constructor() {
  private data class ActionMsDetailFragmentToDisplayFilesFragment(
    val file: File
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_msDetailFragment_to_displayFilesFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a File that implements both is stored as
      // Parcelable. One that implements neither throws when the arguments are requested, not when
      // the action is created.
      if (Parcelable::class.java.isAssignableFrom(File::class.java)) {
        result.putParcelable("file", this.file as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(File::class.java)) {
        result.putSerializable("file", this.file as Serializable)
      } else {
        throw UnsupportedOperationException(File::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Returns the private action class through the NavDirections interface, so callers only see
     * the action id and arguments.
     */
    fun actionMsDetailFragmentToDisplayFilesFragment(file: File): NavDirections =
        ActionMsDetailFragmentToDisplayFilesFragment(file)
  }
}
