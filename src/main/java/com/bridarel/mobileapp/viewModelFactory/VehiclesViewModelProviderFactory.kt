/*
 * Gives the ViewModelProvider a new VehiclesViewModel on the held repository; modelClass goes
 * unread, so only a request for VehiclesViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.VehiclesRepository
import com.bridarel.mobileapp.viewModels.VehiclesViewModel

class VehiclesViewModelProviderFactory(
    val vehiclesRepository: VehiclesRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VehiclesViewModel(vehiclesRepository) as T
    }
}
