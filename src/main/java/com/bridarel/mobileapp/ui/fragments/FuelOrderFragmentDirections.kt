/*
 * Builds the navigation actions that leave the fuel-order screen, each pairing an action id from
 * R.id with a Bundle of its arguments. Callers use only the companion functions. The private data
 * classes implement NavDirections, so the navigation controller can ask each one for getActionId
 * and getArguments when it navigates. Actions without arguments are returned as
 * ActionOnlyNavDirections, which carries only the id. The argument keys written here ("driver",
 * "vehicle", "order", "offerId", "volume") must match what the destinations read.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.driver.Driver
import com.bridarel.mobileapp.model.vehicle.Vehicle
import java.io.Serializable

/**
 * The private constructor means this class is only a holder for its companion functions and is
 * never instantiated.
 */
class FuelOrderFragmentDirections private constructor() {
    /**
     * Because these are data classes, two directions with equal arguments compare equal.
     */
    private data class ActionFuelOrderFragmentToBottomSheetOrderDriver(
        val driver: Driver? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fuelOrderFragment_to_bottomSheetOrderDriver

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // A null driver is still written under "driver" as a null entry. If Driver is
                // neither Parcelable nor Serializable, the key is left out instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(Driver::class.java)) {
                    result.putParcelable("driver", this.driver as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Driver::class.java)) {
                    result.putSerializable("driver", this.driver as Serializable?)
                }
                return result
            }
    }

    private data class ActionFuelOrderFragmentToBottomSheetOrderVehicle(
        val vehicle: Vehicle? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fuelOrderFragment_to_bottomSheetOrderVehicle

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // This works like the driver action: a null vehicle is stored as a null entry, and
                // a type with neither interface omits the key.
                if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    result.putParcelable("vehicle", this.vehicle as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    result.putSerializable("vehicle", this.vehicle as Serializable?)
                }
                return result
            }
    }

    private data class ActionFuelOrderFragmentToBottomSheetAddContractor(
        val order: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fuelOrderFragment_to_bottomSheetAddContractor

        override fun getArguments(): Bundle {
                val result = Bundle()
                // order is non-nullable and has no default, so this key is always present.
                result.putString("order", this.order)
                return result
            }
    }

    private data class ActionFuelOrderFragmentToMapFragment(
        val offerId: Int,
        val volume: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fuelOrderFragment_to_mapFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Both values are always written, since neither parameter has a default.
                result.putInt("offerId", this.offerId)
                result.putString("volume", this.volume)
                return result
            }
    }

    companion object {
        /**
         * The driver and vehicle actions default their argument to null, so they can be called
         * without one.
         */
        fun actionFuelOrderFragmentToBottomSheetOrderDriver(driver: Driver? = null): NavDirections =
                ActionFuelOrderFragmentToBottomSheetOrderDriver(driver)

        fun actionFuelOrderFragmentToBottomSheetOrderVehicle(vehicle: Vehicle? = null): NavDirections
                = ActionFuelOrderFragmentToBottomSheetOrderVehicle(vehicle)

        /**
         * This destination takes no arguments, so only the action id is sent.
         */
        fun actionFuelOrderFragmentToThanksForOrderFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fuelOrderFragment_to_thanksForOrderFragment)

        fun actionFuelOrderFragmentToBottomSheetAddContractor(order: String): NavDirections =
                ActionFuelOrderFragmentToBottomSheetAddContractor(order)

        fun actionFuelOrderFragmentToBottomSheetAddDriver(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fuelOrderFragment_to_bottomSheetAddDriver)

        fun actionFuelOrderFragmentToBottomSheetHelpOrder(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fuelOrderFragment_to_bottomSheetHelpOrder)

        fun actionFuelOrderFragmentToMapFragment(offerId: Int, volume: String): NavDirections =
                ActionFuelOrderFragmentToMapFragment(offerId, volume)
    }
}
