/*
 * Gives the ViewModelProvider a new CoordinatesViewModel on the held repository; modelClass goes
 * unread, so only a request for CoordinatesViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.CoordinatesRepository
import com.bridarel.mobileapp.viewModels.CoordinatesViewModel

class CoordinatesViewModelProviderFactory(
    val coordinatesRepository: CoordinatesRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CoordinatesViewModel(coordinatesRepository) as T
    }
}
