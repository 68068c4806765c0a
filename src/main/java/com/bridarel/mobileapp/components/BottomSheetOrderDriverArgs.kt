/*
 * Carries the optional driver argument for the order-driver sheet to and from a Bundle under the
 * key "driver". The Bundle method is chosen at runtime by whether Driver implements Parcelable or
 * Serializable.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.bridarel.mobileapp.model.driver.Driver

import java.io.Serializable

data class BottomSheetOrderDriverArgs(
  public val driver: Driver? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // If Driver is neither type, the key is never written, so fromBundle on that Bundle gives a
    // null driver.
    if (Parcelable::class.java.isAssignableFrom(Driver::class.java)) {
      result.putParcelable("driver", this.driver as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Driver::class.java)) {
      result.putSerializable("driver", this.driver as Serializable?)
    
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BottomSheetOrderDriverArgs {
      // Lets the Bundle find the Driver class when it unmarshals the stored value.
      bundle.classLoader = BottomSheetOrderDriverArgs::class.java.classLoader
      val __driver : Driver?
      if (bundle.containsKey("driver")) {
        if (Parcelable::class.java.isAssignableFrom(Driver::class.java) ||
            Serializable::class.java.isAssignableFrom(Driver::class.java)) {
          __driver = bundle.get("driver") as Driver?
        } else {
          // A present key with an unsupported Driver type fails here instead of quietly returning
          // null.
          throw UnsupportedOperationException(Driver::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __driver = null
      }
      return BottomSheetOrderDriverArgs(__driver)
    }
  }
}
