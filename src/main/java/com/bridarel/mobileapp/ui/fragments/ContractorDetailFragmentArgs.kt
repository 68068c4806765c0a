package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ContractorDetailFragmentArgs(
    val contractorId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("contractorId", this.contractorId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContractorDetailFragmentArgs {
            bundle.classLoader = ContractorDetailFragmentArgs::class.java.classLoader
            val __contractorId : Int
            if (bundle.containsKey("contractorId")) {
                __contractorId = bundle.getInt("contractorId")
            } else {
                throw IllegalArgumentException("Required argument \"contractorId\" is missing and does not have an android:defaultValue")
            }
            return ContractorDetailFragmentArgs(__contractorId)
        }
    }
}
