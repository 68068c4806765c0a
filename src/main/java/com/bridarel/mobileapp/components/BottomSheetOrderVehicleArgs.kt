/*
 * Carries an optional vehicle as a navigation argument, writing it to and reading it from a Bundle
 * under the key "vehicle". Both directions choose Parcelable or Serializable storage by checking
 * the Vehicle class at run time.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.bridarel.mobileapp.model.vehicle.Vehicle

import java.io.Serializable

data class BottomSheetOrderVehicleArgs(
    val vehicle: Vehicle? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If Vehicle implements neither interface, the bundle is returned empty and fromBundle
        // later yields a null vehicle.
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
            result.putParcelable("vehicle", this.vehicle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
            result.putSerializable("vehicle", this.vehicle as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): BottomSheetOrderVehicleArgs {
            // Lets the bundle resolve the Vehicle class when it unpacks the stored value.
            bundle.classLoader = BottomSheetOrderVehicleArgs::class.java.classLoader
            val __vehicle : Vehicle?
            if (bundle.containsKey("vehicle")) {
                if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java) ||
                        Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    __vehicle = bundle.get("vehicle") as Vehicle?
                } else {
                    // Reached only when the key is present but Vehicle implements neither
                    // interface.
                    throw UnsupportedOperationException(Vehicle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __vehicle = null
            }
            return BottomSheetOrderVehicleArgs(__vehicle)
        }
    }
}
