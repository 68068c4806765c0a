/*
 * Carries the two optional FAQ arguments for the second-level screen and converts them to and from
 * a Bundle. toBundle writes each value under its own key, picking the Parcelable or Serializable
 * put by checking the declared class at runtime. fromBundle reverses this and treats a missing key
 * as null. The keys "faqSection" and "collectionFaq" must stay the same in both methods, or values
 * written by one are not found by the other.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bridarel.mobileapp.model.faq.FaqSections
import com.bridarel.mobileapp.model.search.CollectionFaq
import java.io.Serializable

data class FaqSecondLevelFragmentArgs(
    val faqSection: FaqSections? = null,
    val collectionFaq: CollectionFaq? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. The safe cast turns a null argument into null, so the key is still written,
        // with a null value. If the type implements neither interface, nothing is written for that
        // key.
        if (Parcelable::class.java.isAssignableFrom(FaqSections::class.java)) {
            result.putParcelable("faqSection", this.faqSection as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FaqSections::class.java)) {
            result.putSerializable("faqSection", this.faqSection as? Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(CollectionFaq::class.java)) {
            result.putParcelable("collectionFaq", this.collectionFaq as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CollectionFaq::class.java)) {
            result.putSerializable("collectionFaq", this.collectionFaq as? Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqSecondLevelFragmentArgs {
            // The bundle gets this class's loader before reading, so app-defined types can be
            // resolved when their values are unparceled.
            bundle.classLoader = FaqSecondLevelFragmentArgs::class.java.classLoader
            val __faqSection : FaqSections?
            if (bundle.containsKey("faqSection")) {
                if (Parcelable::class.java.isAssignableFrom(FaqSections::class.java) ||
                    Serializable::class.java.isAssignableFrom(FaqSections::class.java)) {
                    // Whatever was stored is cast back. A stored null gives null, and a value of
                    // another type throws ClassCastException.
                    __faqSection = bundle.get("faqSection") as FaqSections?
                } else {
                    // Reached only when the key is present but the declared type implements
                    // neither interface.
                    throw UnsupportedOperationException(FaqSections::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives the same null as the constructor default.
                __faqSection = null
            }
            val __collectionFaq : CollectionFaq?
            if (bundle.containsKey("collectionFaq")) {
                if (Parcelable::class.java.isAssignableFrom(CollectionFaq::class.java) ||
                    Serializable::class.java.isAssignableFrom(CollectionFaq::class.java)) {
                    __collectionFaq = bundle.get("collectionFaq") as CollectionFaq?
                } else {
                    throw UnsupportedOperationException(CollectionFaq::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __collectionFaq = null
            }
            return FaqSecondLevelFragmentArgs(__faqSection, __collectionFaq)
        }
    }
}
