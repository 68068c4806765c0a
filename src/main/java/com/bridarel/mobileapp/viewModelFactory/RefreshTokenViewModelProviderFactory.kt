/*
 * Gives the ViewModelProvider a new RefreshTokenViewModel on the held repository; modelClass goes
 * unread, so only a request for RefreshTokenViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.RefreshTokenRepository
import com.bridarel.mobileapp.viewModels.RefreshTokenViewModel

class RefreshTokenViewModelProviderFactory(
    val refreshTokenRepository: RefreshTokenRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RefreshTokenViewModel(refreshTokenRepository) as T
    }
}
