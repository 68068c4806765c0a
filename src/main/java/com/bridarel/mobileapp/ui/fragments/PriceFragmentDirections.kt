/*
 * Supplies the NavDirections for the moves out of the main price screen. The second-level category
 * move carries three nullable arguments, all defaulting to null. The order detail move requires an
 * order string. Every other move, including the self action, has no arguments. Instances come only
 * from the companion functions, and each getArguments call builds a new Bundle.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.newOffers.NewCategory
import java.io.Serializable

public class PriceFragmentDirections private constructor() {
  private data class ActionPriceFragmentToPriceSecondLevelFragment(
    public val newCategory: NewCategory? = null,
    public val slug: String? = null,
    public val referId: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_priceFragment_to_priceSecondLevelFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // If NewCategory implemented neither interface, this branch has no throwing else. The
        // newCategory key would simply be left out while slug and referId are still written.
        if (Parcelable::class.java.isAssignableFrom(NewCategory::class.java)) {
          // The cast targets the nullable Parcelable?, so a null newCategory is stored as a null
          // entry instead of failing the cast.
          result.putParcelable("newCategory", this.newCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewCategory::class.java)) {
          result.putSerializable("newCategory", this.newCategory as Serializable?)
        }
        // slug and referId are written whether or not they are null, so both keys are always
        // present.
        result.putString("slug", this.slug)
        result.putString("referId", this.referId)
        return result
      }
  }

  private data class ActionPriceFragmentToOrderDetailFragment(
    public val order: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_priceFragment_to_orderDetailFragment

    /**
     * order is a non-null String, so this Bundle always holds a real value under the order key.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("order", this.order)
        return result
      }
  }

  public companion object {
    public fun actionFuelPriceSelf(): NavDirections = ActionOnlyNavDirections(R.id.action_fuelPrice_self)

    public
        /**
         * Every parameter has a default, so callers name only what they have. For example,
         * slug="fuel" alone gives a Bundle with newCategory=null, slug="fuel" and referId=null.
         */
        fun actionPriceFragmentToPriceSecondLevelFragment(newCategory: NewCategory? = null, slug:
        String? = null, referId: String? = null): NavDirections =
        ActionPriceFragmentToPriceSecondLevelFragment(newCategory, slug, referId)

    public fun actionPriceFragmentToStudyVideoDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_priceFragment_to_studyVideoDialog)

    public fun actionPriceFragmentToOrderDetailFragment(order: String): NavDirections =
        ActionPriceFragmentToOrderDetailFragment(order)

    public fun actionPriceFragmentToNewsDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_priceFragment_to_newsDetailFragment)

    public fun actionPriceFragmentToStoriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_priceFragment_to_storiesFragment)

    public fun actionPriceFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_priceFragment_to_searchFragment)

    public fun actionPriceFragmentToPriceFilterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_priceFragment_to_priceFilterFragment)
  }
}
