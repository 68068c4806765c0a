/*
 * Gives the ViewModelProvider a new AddContractorViewModel on the held repository; modelClass goes
 * unread, so only a request for AddContractorViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.AddContractorRepository
import com.bridarel.mobileapp.viewModels.AddContractorViewModel

class AddContractorViewModelProviderFactory(
    val addContractorRepository: AddContractorRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddContractorViewModel(addContractorRepository) as T
    }
}
