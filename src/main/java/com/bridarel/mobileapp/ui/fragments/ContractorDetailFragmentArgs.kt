/*
 * Carries an OrganizationDetail as a navigation argument under the key "ContractorDetail".
 * toBundle writes it, and fromBundle reads it back and requires it to be present and non-null.
 * Both sides decide at run time between Parcelable and Serializable from the class's interfaces,
 * and both must use the same key.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bridarel.mobileapp.model.organization.OrganizationDetail
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ContractorDetailFragmentArgs(
    val ContractorDetail: OrganizationDetail
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OrganizationDetail::class.java)) {
            result.putParcelable("ContractorDetail", this.ContractorDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrganizationDetail::class.java)) {
            result.putSerializable("ContractorDetail", this.ContractorDetail as Serializable)
        } else {
            // Thrown at call time when OrganizationDetail implements neither interface.
            throw UnsupportedOperationException(OrganizationDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContractorDetailFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own OrganizationDetail
            // class.
            bundle.classLoader = ContractorDetailFragmentArgs::class.java.classLoader
            val __ContractorDetail : OrganizationDetail?
            if (bundle.containsKey("ContractorDetail")) {
                if (Parcelable::class.java.isAssignableFrom(OrganizationDetail::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrganizationDetail::class.java)) {
                    // bundle.get returns whichever form was stored, and the cast accepts either
                    // one.
                    __ContractorDetail = bundle.get("ContractorDetail") as OrganizationDetail?
                } else {
                    throw UnsupportedOperationException(OrganizationDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ContractorDetail == null) {
                    // A key present with a null value is rejected just like a missing key, only
                    // with a different message.
                    throw IllegalArgumentException("Argument \"ContractorDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ContractorDetail\" is missing and does not have an android:defaultValue")
            }
            return ContractorDetailFragmentArgs(__ContractorDetail)
        }
    }
}
