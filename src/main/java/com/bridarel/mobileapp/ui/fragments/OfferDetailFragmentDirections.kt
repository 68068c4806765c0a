/*
 * Supplies NavDirections for the three actions leaving the offer detail screen. The chart and
 * delivery-choice actions carry no arguments. The fuel-order action wraps an Offer and an optional
 * Order copy in a private data class, which builds its Bundle only when getArguments is called.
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

class OfferDetailFragmentDirections private constructor() {
  private data class ActionOfferDetailFragmentToFuelOrderFragment(
    val offer: Offer,
    val orderCopy: Order? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_offerDetailFragment_to_fuelOrderFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable. Offer must implement one of them, otherwise
        // getArguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
          result.putParcelable("offer", this.offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
          result.putSerializable("offer", this.offer as Serializable)
        } else {
          throw UnsupportedOperationException(Offer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Order has no throwing fallback, so if it implements neither interface the "orderCopy"
        // key is simply left out. A null orderCopy is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
          result.putParcelable("orderCopy", this.orderCopy as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
          result.putSerializable("orderCopy", this.orderCopy as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * orderCopy defaults to null, so callers may pass only the offer.
     */
    fun actionOfferDetailFragmentToFuelOrderFragment(offer: Offer, orderCopy: Order? = null):
        NavDirections = ActionOfferDetailFragmentToFuelOrderFragment(offer, orderCopy)

    fun actionOfferDetailFragmentToChartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offerDetailFragment_to_chartFragment)

    fun actionOfferDetailFragmentToFuelOrderDeliveryChoiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offerDetailFragment_to_fuelOrderDeliveryChoiceFragment)
  }
}
