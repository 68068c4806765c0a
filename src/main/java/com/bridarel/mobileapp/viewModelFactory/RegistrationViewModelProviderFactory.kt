/*
 * Gives the ViewModelProvider a new RegistrationViewModel on the held repository; modelClass goes
 * unread, so only a request for RegistrationViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.RegistrationRepository
import com.bridarel.mobileapp.viewModels.RegistrationViewModel

class RegistrationViewModelProviderFactory(
    val registrationRepository: RegistrationRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RegistrationViewModel(registrationRepository) as T
    }
}
