/*
 * Turns each navigation action that leaves the fuel-order vehicle screen into a NavDirections
 * value, which pairs the action's resource id with an argument Bundle. Five of the six actions
 * carry no arguments and use the library's ActionOnlyNavDirections. The action to the
 * order-vehicle bottom sheet can carry a Vehicle under the key "vehicle". Callers get these values
 * only through the companion functions, because the outer class has a private constructor.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.vehicle.Vehicle
import java.io.Serializable

class FuelOrderVehicleFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when they hold equal vehicles.
   */
  private data class ActionFuelOrderVehicleFragmentToBottomSheetOrderVehicle(
    public val vehicle: Vehicle? = null
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_fuelOrderVehicleFragment_to_bottomSheetOrderVehicle

    /**
     * The Vehicle type is checked at runtime. A Parcelable type is stored with putParcelable,
     * otherwise a Serializable type is stored with putSerializable. A null vehicle still puts the
     * key, with a null value, and a type that is neither leaves the Bundle empty.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Vehicle that implements both interfaces is written as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
          result.putParcelable("vehicle", this.vehicle as Parcelable?)
        }
        else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
          result.putSerializable("vehicle", this.vehicle as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Leaving out the argument sends a null vehicle.
     */
    public fun actionFuelOrderVehicleFragmentToBottomSheetOrderVehicle(vehicle: Vehicle? = null):
        NavDirections = ActionFuelOrderVehicleFragmentToBottomSheetOrderVehicle(vehicle)

    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle.
     */
    public fun actionFuelOrderVehicleFragmentToThanksForOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderVehicleFragment_to_thanksForOrderFragment)

    public fun actionFuelOrderVehicleFragmentToBottomSheetAddVehicle(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderVehicleFragment_to_bottomSheetAddVehicle)

    public fun actionFuelOrderVehicleFragmentToBottomSheetHelpOrder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderVehicleFragment_to_bottomSheetHelpOrder)

    public fun actionFuelOrderVehicleFragmentToFuelOrderDriverFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderVehicleFragment_to_fuelOrderDriverFragment)

    public
        fun actionFuelOrderVehicleFragmentToFuelOrderContractorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderVehicleFragment_to_fuelOrderContractorFragment)
  }
}
