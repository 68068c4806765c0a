/*
 * Gives the ViewModelProvider a new DriversViewModel on the held repository; modelClass goes
 * unread, so only a request for DriversViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.DriversRepository
import com.bridarel.mobileapp.viewModels.DriversViewModel

class DriversViewModelProviderFactory(
    val driversRepository: DriversRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DriversViewModel(driversRepository) as T
    }
}
