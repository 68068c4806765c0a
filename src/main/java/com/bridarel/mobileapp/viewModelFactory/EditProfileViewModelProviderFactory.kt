/*
 * Gives the ViewModelProvider a new EditProfileViewModel on the held repository; modelClass goes
 * unread, so only a request for EditProfileViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.EditProfileRepository
import com.bridarel.mobileapp.viewModels.EditProfileViewModel

class EditProfileViewModelProviderFactory(
    val editProfileRepository: EditProfileRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EditProfileViewModel(editProfileRepository) as T
    }
}
