/*
 * Gives the ViewModelProvider a new OrganizationsViewModel on the held repository; modelClass goes
 * unread, so only a request for OrganizationsViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.OrganizationsRepository
import com.bridarel.mobileapp.viewModels.OrganizationsViewModel

class OrganizationsViewModelProviderFactory(
    val organizationsRepository: OrganizationsRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OrganizationsViewModel(organizationsRepository) as T
    }
}
