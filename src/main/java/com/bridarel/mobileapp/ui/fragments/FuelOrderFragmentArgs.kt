/*
 * Carries the fuel-order screen's navigation arguments, a required offer and an optional order
 * copy, to and from a Bundle. toBundle writes them under the keys "offer" and "orderCopy", and
 * fromBundle reads the same keys back into a new instance, so any key rename must be made on both
 * sides. For each type, the storage method is chosen at run time by checking which interface the
 * class implements.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bridarel.mobileapp.model.offers.Offer
import com.bridarel.mobileapp.model.order.Order
import java.io.Serializable

data class FuelOrderFragmentArgs(
    val offer: Offer,
    val orderCopy: Order? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the value, so each type always takes the same
        // branch. Parcelable is tried first, so a class implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
            result.putParcelable("offer", this.offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
            result.putSerializable("offer", this.offer as Serializable)
        } else {
            // Offer is required, so a type that can go in neither form fails here rather than
            // leaving the argument out.
            throw UnsupportedOperationException(Offer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike offer, an Order type that is neither Parcelable nor Serializable just leaves
        // "orderCopy" unset, and a null orderCopy is written as a null entry.
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
            result.putParcelable("orderCopy", this.orderCopy as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
            result.putSerializable("orderCopy", this.orderCopy as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FuelOrderFragmentArgs {
            // The class loader is set before any read so that Offer and Order can be unparcelled
            // with this app's classes.
            bundle.classLoader = FuelOrderFragmentArgs::class.java.classLoader
            val __offer : Offer?
            if (bundle.containsKey("offer")) {
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
                        Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    // A key that is present but holds null is rejected, because offer is
                    // non-nullable.
                    __offer = bundle.get("offer") as Offer?
                    if (__offer == null) {
                        throw IllegalArgumentException("Argument \"offer\" is marked as " +
                                "non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Offer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing offer has no fallback and always throws.
                throw IllegalArgumentException("Required argument \"offer\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __orderCopy : Order?
            if (bundle.containsKey("orderCopy")) {
                if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
                        Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    __orderCopy = bundle.get("orderCopy") as Order?
                } else {
                    throw UnsupportedOperationException(Order::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives null, the same as the constructor default.
                __orderCopy = null
            }
            return FuelOrderFragmentArgs(__offer, __orderCopy)
        }
    }
}
