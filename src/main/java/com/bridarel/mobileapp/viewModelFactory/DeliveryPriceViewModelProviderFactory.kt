/*
 * Gives the ViewModelProvider a new DeliveryPriceViewModel on the held repository; modelClass goes
 * unread, so only a request for DeliveryPriceViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.DeliveryPriceRepository
import com.bridarel.mobileapp.viewModels.DeliveryPriceViewModel

class DeliveryPriceViewModelProviderFactory(
    val deliveryPriceRepository: DeliveryPriceRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DeliveryPriceViewModel(deliveryPriceRepository) as T
    }
}
