/*
 * Provides SendOrderViewModel instances to a ViewModelProvider, passing in the send-order,
 * organizations and profile repositories held by this factory.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.OrganizationsRepository
import com.bridarel.mobileapp.repository.ProfileRepository
import com.bridarel.mobileapp.repository.SendOrderRepository
import com.bridarel.mobileapp.viewModels.SendOrderViewModel

class SendOrderViewModelProviderFactory(
    val sendOrderRepository: SendOrderRepository,
    val organizationsRepository: OrganizationsRepository,
    val profileRepository: ProfileRepository
) : ViewModelProvider.Factory {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so every call returns a new SendOrderViewModel that shares these
        // three repositories.
        return SendOrderViewModel(sendOrderRepository, organizationsRepository, profileRepository) as T
    }
}
