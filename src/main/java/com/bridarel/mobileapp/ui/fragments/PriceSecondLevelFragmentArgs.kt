/*
 * Holds the three optional navigation arguments of the second-level price screen and converts them
 * to and from a Bundle under the keys newCategory, slug and referId. Any field that toBundle
 * writes, fromBundle reads back, and a key missing from the bundle becomes null.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bridarel.mobileapp.model.newOffers.NewCategory
import java.io.Serializable

data class PriceSecondLevelFragmentArgs(
    val newCategory: NewCategory? = null,
    val slug: String? = null,
    val referId: String? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type check is made on the NewCategory class, not on the value, so a null newCategory
        // is still written under its key.
        if (Parcelable::class.java.isAssignableFrom(NewCategory::class.java)) {
            result.putParcelable("newCategory", this.newCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewCategory::class.java)) {
            result.putSerializable("newCategory", this.newCategory as Serializable?)
        }
        result.putString("slug", this.slug)
        result.putString("referId", this.referId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PriceSecondLevelFragmentArgs {
            // Lets the bundle find app classes such as NewCategory when it unparcels the stored
            // value.
            bundle.classLoader = PriceSecondLevelFragmentArgs::class.java.classLoader
            val __newCategory : NewCategory?
            if (bundle.containsKey("newCategory")) {
                if (Parcelable::class.java.isAssignableFrom(NewCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(NewCategory::class.java)) {
                    __newCategory = bundle.get("newCategory") as NewCategory?
                } else {
                    throw UnsupportedOperationException(NewCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __newCategory = null
            }
            val __slug : String?
            if (bundle.containsKey("slug")) {
                __slug = bundle.getString("slug")
            } else {
                __slug = null
            }
            val __referId : String?
            if (bundle.containsKey("referId")) {
                __referId = bundle.getString("referId")
            } else {
                __referId = null
            }
            return PriceSecondLevelFragmentArgs(
                    newCategory = __newCategory,
                    slug = __slug,
                    referId = __referId
            )
        }
    }
}
