/*
 * Hands a fragment its hosting activity's ViewModelStore, so view models live at activity scope.
 */
package com.bridarel.mobileapp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreSupplier1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is detached when invoked.
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
