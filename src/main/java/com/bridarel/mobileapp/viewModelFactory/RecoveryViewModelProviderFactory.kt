/*
 * Gives the ViewModelProvider a new RecoveryViewModel on the held repository; modelClass goes
 * unread, so only a request for RecoveryViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.RecoveryRepository
import com.bridarel.mobileapp.viewModels.RecoveryViewModel

class RecoveryViewModelProviderFactory(
    val recoveryRepository: RecoveryRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RecoveryViewModel(recoveryRepository) as T
    }
}
