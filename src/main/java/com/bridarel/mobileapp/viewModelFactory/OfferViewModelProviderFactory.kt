/*
 * Provides OfferViewModel instances to a ViewModelProvider, passing in the offer, orders, news and
 * stories repositories held by this factory.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.NewsRepository
import com.bridarel.mobileapp.repository.OfferRepository
import com.bridarel.mobileapp.repository.OrdersRepository
import com.bridarel.mobileapp.repository.StoriesRepository
import com.bridarel.mobileapp.viewModels.OfferViewModel

class OfferViewModelProviderFactory(
    val offerRepository: OfferRepository,
    val ordersRepository: OrdersRepository,
    val newsRepository: NewsRepository,
    val storiesRepository: StoriesRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so every call builds a new OfferViewModel from the same
        // four repository instances.
        return OfferViewModel(offerRepository, ordersRepository, newsRepository, storiesRepository) as T
    }
}
