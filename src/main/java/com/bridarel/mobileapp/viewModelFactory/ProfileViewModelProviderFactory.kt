/*
 * Gives the ViewModelProvider a new ProfileViewModel on the held repository; modelClass goes
 * unread, so only a request for ProfileViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.ProfileRepository
import com.bridarel.mobileapp.viewModels.ProfileViewModel

class ProfileViewModelProviderFactory(
    val profileRepository: ProfileRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProfileViewModel(profileRepository) as T
    }
}
