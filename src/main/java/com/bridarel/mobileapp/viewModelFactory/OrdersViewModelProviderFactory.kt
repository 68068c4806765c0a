/*
 * Gives the ViewModelProvider a new OrdersViewModel on the held repository; modelClass goes
 * unread, so only a request for OrdersViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.OrdersRepository
import com.bridarel.mobileapp.viewModels.OrdersViewModel

class OrdersViewModelProviderFactory(
    val ordersRepository: OrdersRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OrdersViewModel(ordersRepository) as T
    }
}
