/*
 * Returns the host activity's default ViewModel factory, so view models are built with the
 * activity's configuration.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FuelOrderFragmentFactoryProviderAlt(private val owner: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // This throws IllegalStateException if the fragment is detached when invoked.
        return owner.requireActivity().defaultViewModelProviderFactory
    }
}
