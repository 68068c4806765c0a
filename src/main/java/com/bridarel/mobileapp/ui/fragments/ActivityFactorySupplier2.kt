/*
 * Hands the hosting activity's default ViewModel factory to a fragment, so its view models are
 * built with activity-level defaults.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySupplier2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment has no activity when invoked.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
