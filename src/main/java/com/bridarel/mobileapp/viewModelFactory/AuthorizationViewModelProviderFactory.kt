/*
 * Gives the ViewModelProvider a new AuthorizationViewModel on the held repository; modelClass goes
 * unread, so only a request for AuthorizationViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.AuthorizationRepository
import com.bridarel.mobileapp.viewModels.AuthorizationViewModel

class AuthorizationViewModelProviderFactory(
    val authorizationRepository: AuthorizationRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AuthorizationViewModel(authorizationRepository) as T
    }
}
