/*
 * Gives the ViewModelProvider a new MsViewModel on the held repository; modelClass goes unread, so
 * only a request for MsViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.MsRepository
import com.bridarel.mobileapp.viewModels.MsViewModel

class MsViewModelProviderFactory(
    val msRepository: MsRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MsViewModel(msRepository) as T
    }
}
