/*
 * Supplies the host activity's default ViewModel factory to whoever invokes it, instead of the
 * fragment's own factory.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FuelOrderFragmentFactoryProvider(private val owner: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke only while attached.
        return owner.requireActivity().defaultViewModelProviderFactory
    }
}
