/*
 * Builds NavDirections for the two navigation actions that leave the FAQ header screen. Each
 * companion factory wraps its arguments in a private data class. That class's getActionId names
 * the action, and its getArguments packs the values into a Bundle.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.faq.FaqSections
import com.bridarel.mobileapp.model.search.CollectionFaq
import java.io.Serializable

class FaqHeaderFragmentDirections private constructor() {
  private data class ActionFaqHeaderFragmentToFaqSecondLevelFragment(
    val faqSection: FaqSections? = null,
    val collectionFaq: CollectionFaq? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_faqHeaderFragment_to_faqSecondLevelFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type is checked at run time. A Parcelable type is stored with putParcelable, otherwise
      // a Serializable type with putSerializable. If it is neither, the key is left out, while a
      // null value is still written under the key.
      if (Parcelable::class.java.isAssignableFrom(FaqSections::class.java)) {
        result.putParcelable("faqSection", this.faqSection as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(FaqSections::class.java)) {
        result.putSerializable("faqSection", this.faqSection as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(CollectionFaq::class.java)) {
        result.putParcelable("collectionFaq", this.collectionFaq as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CollectionFaq::class.java)) {
        result.putSerializable("collectionFaq", this.collectionFaq as Serializable?)
      }
      return result
    }
  }

  private data class ActionFaqHeaderFragmentToFaqThirdLevelFragment(
    val id: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_faqHeaderFragment_to_faqThirdLevelFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("id", this.id)
      return result
    }
  }

  companion object {
    /**
     * Both arguments default to null, so callers may pass either one, both or neither.
     */
    fun actionFaqHeaderFragmentToFaqSecondLevelFragment(faqSection: FaqSections? = null,
        collectionFaq: CollectionFaq? = null): NavDirections =
        ActionFaqHeaderFragmentToFaqSecondLevelFragment(faqSection, collectionFaq)

    /**
     * Unlike the second-level action, this one needs a non-null id.
     */
    fun actionFaqHeaderFragmentToFaqThirdLevelFragment(id: String): NavDirections =
        ActionFaqHeaderFragmentToFaqThirdLevelFragment(id)
  }
}
