/*
 * Builds the navigation action from the contract bottom sheet to the file display screen, carrying
 * a single File. The private constructor and the private action class leave the companion factory
 * as the only way to obtain it. The NavController then reads the action id and the argument bundle
 * from the returned NavDirections.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.contracts.File
import java.io.Serializable

class BottomSheetContractDirections private constructor() {
    private data class ActionBottomSheetContractToDisplayFilesFragment(
         val file: File
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_bottomSheetContract_to_displayFilesFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // This uses the same runtime choice as the argument class: Parcelable before
            // Serializable, and an exception when building the arguments if File implements
            // neither.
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
        fun actionBottomSheetContractToDisplayFilesFragment(file: File): NavDirections =
                ActionBottomSheetContractToDisplayFilesFragment(file)
    }
}
