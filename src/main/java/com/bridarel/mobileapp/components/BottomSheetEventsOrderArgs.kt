/*
 * Carries the single required navigation argument, the order, and converts it to and from a Bundle
 * under the key "order". toBundle chooses putParcelable or putSerializable by checking at runtime
 * which interface OrderDetailJson implements. fromBundle reads the value back and throws
 * IllegalArgumentException when it is missing or null. The bottom sheet obtains its instance
 * through navArgs, which builds it from the fragment's arguments.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bridarel.mobileapp.model.orderDetail.OrderDetailJson
import java.io.Serializable

data class BottomSheetEventsOrderArgs(
    val order: OrderDetailJson
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OrderDetailJson::class.java)) {
            result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailJson::class.java)) {
            result.putSerializable("order", this.order as Serializable)
        } else {
            throw UnsupportedOperationException(OrderDetailJson::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): BottomSheetEventsOrderArgs {
            // The bundle needs the app's class loader to rebuild OrderDetailJson from parcelled
            // data.
            bundle.setClassLoader(BottomSheetEventsOrderArgs::class.java.classLoader)
            val __order : OrderDetailJson?
            if (bundle.containsKey("order")) {
                if (Parcelable::class.java.isAssignableFrom(OrderDetailJson::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderDetailJson::class.java)) {
                    // The untyped get reads either storage form, which is why the deprecation
                    // warning is suppressed.
                    __order = bundle.get("order") as OrderDetailJson?
                } else {
                    throw UnsupportedOperationException(OrderDetailJson::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key.
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            return BottomSheetEventsOrderArgs(__order)
        }
    }
}
