/*
 * Gives the ViewModelProvider a new AppVersionViewModel on the held repository; modelClass goes
 * unread, so only a request for AppVersionViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.AppVersionRepository
import com.bridarel.mobileapp.viewModels.AppVersionViewModel

class AppVersionViewModelProviderFactory(
    val appVersionRepository: AppVersionRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AppVersionViewModel(appVersionRepository) as T
    }
}
