/*
 * Holds the typed navigation argument for the contract bottom sheet. toBundle writes the Contract
 * under the key "contract", and fromBundle reads it back, rejecting a missing or null value. Both
 * methods choose between Parcelable and Serializable storage by checking at runtime which
 * interface Contract implements.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bridarel.mobileapp.model.contracts.Contract
import java.io.Serializable

data class BottomSheetContractArgs(
    val contract: Contract
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a Contract that implements both is stored as Parcelable;
        // one that implements neither makes toBundle throw.
        if (Parcelable::class.java.isAssignableFrom(Contract::class.java)) {
            result.putParcelable("contract", this.contract as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Contract::class.java)) {
            result.putSerializable("contract", this.contract as Serializable)
        } else {
            throw UnsupportedOperationException(Contract::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BottomSheetContractArgs {
            // Setting the class loader lets the bundle unmarshal the app's own Contract class
            // rather than relying on the framework default.
            bundle.classLoader = BottomSheetContractArgs::class.java.classLoader
            val __contract : Contract?
            if (bundle.containsKey("contract")) {
                if (Parcelable::class.java.isAssignableFrom(Contract::class.java) ||
                    Serializable::class.java.isAssignableFrom(Contract::class.java)) {
                    // Bundle.get returns the value in either storage form; a stored value of some
                    // other type fails this cast.
                    __contract = bundle.get("contract") as Contract?
                } else {
                    throw UnsupportedOperationException(Contract::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__contract == null) {
                    throw IllegalArgumentException("Argument \"contract\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without "contract" is treated as an
                // error rather than as an empty argument.
                throw IllegalArgumentException("Required argument \"contract\" is missing and does not have an android:defaultValue")
            }
            return BottomSheetContractArgs(__contract)
        }
    }
}
