/*
 * Builds the navigation actions that lead away from the orders screen. Each action pairs an action
 * id with an argument Bundle for the navigation library to follow. Callers get them only through
 * the companion factories, because the outer constructor is private. The order detail destination
 * takes a string, and the fuel order destination takes an Offer plus an optional Order copy. The
 * other three destinations take no arguments.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.offers.Offer
import com.bridarel.mobileapp.model.order.Order
import java.io.Serializable

class OrdersFragmentDirections private constructor() {
  private data class ActionOrdersFragmentToOrderDetailFragment(
    public val order: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_ordersFragment_to_orderDetailFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The key "order" must match the argument name the detail destination reads.
      result.putString("order", this.order)
      return result
    }
  }

  private data class ActionOrdersFragmentToFuelOrderFragment(
    public val offer: Offer,
    public val orderCopy: Order? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_ordersFragment_to_fuelOrderFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is made on the declared class rather than the instance, so the branch depends
      // only on how Offer is declared. If Offer is neither Parcelable nor Serializable, building
      // the bundle throws.
      if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
        result.putParcelable("offer", this.offer as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
        result.putSerializable("offer", this.offer as Serializable)
      } else {
        throw UnsupportedOperationException(Offer::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike offer, this has no throwing branch, and the casts keep nullability. A null
      // orderCopy is stored as a null entry, and if Order is neither type the key is left out.
      if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
        result.putParcelable("orderCopy", this.orderCopy as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
        result.putSerializable("orderCopy", this.orderCopy as Serializable?)
      }
      return result
    }
  }

  public companion object {
    public fun actionOrdersFragmentToOrderDetailFragment(order: String): NavDirections =
        ActionOrdersFragmentToOrderDetailFragment(order)

    /**
     * orderCopy defaults to null, so callers may pass only the offer.
     */
    public fun actionOrdersFragmentToFuelOrderFragment(offer: Offer, orderCopy: Order? = null):
        NavDirections = ActionOrdersFragmentToFuelOrderFragment(offer, orderCopy)

    public fun actionOrdersFragmentToBottomSheetOrderFilter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ordersFragment_to_bottomSheetOrderFilter)

    public fun actionOrdersFragmentToBottomSheetHelpOrder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ordersFragment_to_bottomSheetHelpOrder)

    public fun actionOrdersFragmentToFuelOrderDeliveryChoiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ordersFragment_to_fuelOrderDeliveryChoiceFragment)
  }
}
