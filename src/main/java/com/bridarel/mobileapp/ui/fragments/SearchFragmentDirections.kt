/*
 * Builds navigation directions from the search screen to four destinations. Each companion factory
 * wraps its arguments in a private data class that implements NavDirections, reporting a fixed
 * action id and packing its fields into a Bundle under string keys when navigation asks for
 * arguments. Callers see only the NavDirections interface, so the receiving destinations must read
 * these same keys.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.newOffers.NewCategory
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion factories are the only entry point.
 */
class SearchFragmentDirections private constructor() {
    private data class ActionSearchFragmentToOfferDetailFragment(
        val offerId: Int,
        val referId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchFragment_to_offerDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // A null referId is still written, so the key is present with a null value.
                result.putInt("offerId", this.offerId)
                result.putString("referId", this.referId)
                return result
            }
    }

    private data class ActionSearchFragmentToOrderDetailFragment(
        val order: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchFragment_to_orderDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("order", this.order)
                return result
            }
    }

    private data class ActionSearchFragmentToPriceSecondLevelFragment(
        val newCategory: NewCategory? = null,
        val slug: String? = null,
        val referId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchFragment_to_priceSecondLevelFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The type check runs on the NewCategory class itself and prefers Parcelable over
                // Serializable. If the class is neither, no "newCategory" entry is written at all.
                // A null newCategory is stored as null under whichever branch applies.
                if (Parcelable::class.java.isAssignableFrom(NewCategory::class.java)) {
                    result.putParcelable("newCategory", this.newCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NewCategory::class.java)) {
                    result.putSerializable("newCategory", this.newCategory as Serializable?)
                }
                result.putString("slug", this.slug)
                result.putString("referId", this.referId)
                return result
            }
    }

    private data class ActionSearchFragmentToFaqThirdLevelFragment(
        val id: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchFragment_to_faqThirdLevelFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    companion object {
        /**
         * Because referId defaults to null, callers may pass only offerId.
         */
        fun actionSearchFragmentToOfferDetailFragment(offerId: Int, referId: String? = null):
            NavDirections = ActionSearchFragmentToOfferDetailFragment(offerId, referId)

        fun actionSearchFragmentToOrderDetailFragment(order: String): NavDirections =
            ActionSearchFragmentToOrderDetailFragment(order)

        /**
         * All three parameters are optional, so a call with no arguments yields a Bundle of null
         * values.
         */
        fun actionSearchFragmentToPriceSecondLevelFragment(
            newCategory: NewCategory? = null,
            slug: String? = null,
            referId: String? = null
        ): NavDirections = ActionSearchFragmentToPriceSecondLevelFragment(newCategory, slug, referId)

        /**
         * The id is stored as-is under the key "id".
         */
        fun actionSearchFragmentToFaqThirdLevelFragment(id: String): NavDirections =
            ActionSearchFragmentToFaqThirdLevelFragment(id)
    }
}
