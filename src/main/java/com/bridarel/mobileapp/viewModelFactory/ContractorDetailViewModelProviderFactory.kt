/*
 * Gives the ViewModelProvider a new OrganizationsDetailViewModel, not a contractor-named type, on
 * the held repository; modelClass goes unread, so only a request for OrganizationsDetailViewModel
 * suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.OrganizationsDetailRepository
import com.bridarel.mobileapp.viewModels.OrganizationsDetailViewModel

class ContractorDetailViewModelProviderFactory(
    val organizationsDetailRepository: OrganizationsDetailRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OrganizationsDetailViewModel(organizationsDetailRepository) as T
    }
}
