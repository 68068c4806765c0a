/*
 * Builds the navigation actions that leave the order detail screen: each companion factory returns
 * a NavDirections pairing a fixed action id with the destination's arguments. The private data
 * classes hold one argument each and pack it into a Bundle only when getArguments is called,
 * choosing Parcelable or Serializable storage by the argument's declared class. The dialog action
 * carries no arguments.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.contracts.File
import com.bridarel.mobileapp.model.driver.Driver
import com.bridarel.mobileapp.model.orderDetail.OrderDetailJson
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace only; callers go through the companion
 * factories.
 */
public class OrderDetailFragmentDirections private constructor() {
    private data class ActionOrderDetailFragmentToDisplayFilesFragment(
        public val file: File
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_orderDetailFragment_to_displayFilesFragment

        @SuppressWarnings("CheckResult")
        public override fun getArguments(): Bundle {
                val result = Bundle()
                // The test is on the declared class File, not on the instance, so every call takes
                // the same branch; Parcelable is tested first, so a class implementing both
                // interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(File::class.java)) {
                    result.putParcelable("file", this.file as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(File::class.java)) {
                    result.putSerializable("file", this.file as Serializable)
                } else {
                    // If File implements neither interface it cannot go into a Bundle, and this
                    // surfaces when navigation asks for the arguments, not when the action is
                    // created.
                    throw UnsupportedOperationException(File::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionOrderDetailFragmentToBottomSheetOrderDriver(
        public val driver: Driver? = null
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_orderDetailFragment_to_bottomSheetOrderDriver

        @SuppressWarnings("CheckResult")
        public override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Driver::class.java)) {
                    // When Driver is Parcelable, a null driver is still written under the "driver"
                    // key with a null value.
                    result.putParcelable("driver", this.driver as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Driver::class.java)) {
                    result.putSerializable("driver", this.driver as Serializable?)
                }
                // If Driver implements neither interface, nothing is thrown and the bundle comes
                // back without a "driver" key.
                return result
            }
    }

    private data class ActionOrderDetailFragmentToBottomSheetEventsOrder(
        public val order: OrderDetailJson
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_orderDetailFragment_to_bottomSheetEventsOrder

        @SuppressWarnings("CheckResult")
        public override fun getArguments(): Bundle {
                val result = Bundle()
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
    }

    public companion object {
        /**
         * Creating the action does no conversion; the bundle and any UnsupportedOperationException
         * come later, from getArguments.
         */
        public fun actionOrderDetailFragmentToDisplayFilesFragment(file: File): NavDirections =
            ActionOrderDetailFragmentToDisplayFilesFragment(file)

        public fun actionOrderDetailFragmentToBottomSheetOrderDriver(driver: Driver? = null):
                NavDirections = ActionOrderDetailFragmentToBottomSheetOrderDriver(driver)

        public fun actionOrderDetailFragmentToBottomSheetEventsOrder(order: OrderDetailJson):
                NavDirections = ActionOrderDetailFragmentToBottomSheetEventsOrder(order)

        /**
         * This action takes no arguments, so the generic ActionOnlyNavDirections holding only the
         * action id is enough.
         */
        public fun actionOrderDetailFragmentToConfirmSberBusinessUrlDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_orderDetailFragment_to_confirmSberBusinessUrlDialog)
    }
}
