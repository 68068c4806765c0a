/*
 * Each call yields the hosting activity's default ViewModelProvider factory, so activity-scoped
 * ViewModels can be created from a fragment; requireActivity throws if the fragment is unattached.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal class ActivityViewModelFactory4(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
