/*
 * Builds the NavDirections used to leave the fuel-order driver screen: one passes an optional
 * Driver in its argument Bundle, two pass only an action id.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.driver.Driver
import java.io.Serializable

class FuelOrderDriverFragmentDirections private constructor() {
  private data class ActionFuelOrderDriverFragmentToBottomSheetOrderDriver(
    public val driver: Driver? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_fuelOrderDriverFragment_to_bottomSheetOrderDriver

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Driver implementing both is stored as
        // Parcelable; if it implements neither, the Bundle gets no "driver" entry.
        if (Parcelable::class.java.isAssignableFrom(Driver::class.java)) {
          // A null driver is still put under the key, as a null value.
          result.putParcelable("driver", this.driver as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Driver::class.java)) {
          result.putSerializable("driver", this.driver as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionFuelOrderDriverFragmentToBottomSheetOrderDriver(driver: Driver? =
        null): NavDirections = ActionFuelOrderDriverFragmentToBottomSheetOrderDriver(driver)

    /**
     * These carry no arguments, so their getArguments returns an empty Bundle.
     */
    public fun actionFuelOrderDriverFragmentToFuelOrderVehicleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderDriverFragment_to_fuelOrderVehicleFragment)

    public fun actionFuelOrderDriverFragmentToBottomSheetHelpOrder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuelOrderDriverFragment_to_bottomSheetHelpOrder)
  }
}
