/*
 * Gives the ViewModelProvider a new InnViewModel on the held repository; modelClass goes unread,
 * so only a request for InnViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.InnRepository
import com.bridarel.mobileapp.viewModels.InnViewModel

class InnViewModelProviderFactory(
    val innRepository: InnRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InnViewModel(innRepository) as T
    }
}
