/*
 * Gives the ViewModelProvider a new ContractsViewModel on the held repository; modelClass goes
 * unread, so only a request for ContractsViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.ContractsRepository
import com.bridarel.mobileapp.viewModels.ContractsViewModel

class ContractsViewModelProviderFactory(
    val contractsRepository: ContractsRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ContractsViewModel(contractsRepository) as T
    }
}
