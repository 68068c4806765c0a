/*
 * Hands out the host activity's ViewModelStore, so view models kept there are shared by the
 * activity's fragments.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FuelOrderFragmentStoreProvider(private val owner: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store belongs to the activity, so its view models outlive this fragment.
        return owner.requireActivity().viewModelStore
    }
}
