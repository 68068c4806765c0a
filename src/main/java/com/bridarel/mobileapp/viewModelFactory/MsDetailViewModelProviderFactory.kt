/*
 * Gives the ViewModelProvider a new MsDetailViewModel on the held repository; modelClass goes
 * unread, so only a request for MsDetailViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.MsDetailRepository
import com.bridarel.mobileapp.viewModels.MsDetailViewModel

class MsDetailViewModelProviderFactory(
    val msDetailRepository: MsDetailRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MsDetailViewModel(msDetailRepository) as T
    }
}
