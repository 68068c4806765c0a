/*
 * A function object that returns the fragment's arguments Bundle when invoked, and throws
 * IllegalStateException naming the fragment if no arguments were set.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class OrderDetailFragmentArguments(private val fragment: Fragment) : Lambda<Bundle>(0),
    Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        return result
            ?: throw IllegalStateException("Fragment " + fragment.toString() + " has null arguments")
    }
}
