/*
 * Gives the ViewModelProvider a new LogOutViewModel on the held repository; modelClass goes
 * unread, so only a request for LogOutViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.LogOutRepository
import com.bridarel.mobileapp.viewModels.LogOutViewModel

class LogOutViewModelProviderFactory(
    val logOutRepository: LogOutRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LogOutViewModel(logOutRepository) as T
    }
}
