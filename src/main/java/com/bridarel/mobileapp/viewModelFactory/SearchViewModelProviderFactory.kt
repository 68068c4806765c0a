/*
 * Gives the ViewModelProvider a new SearchViewModel on the held repository; modelClass goes
 * unread, so only a request for SearchViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.SearchRepository
import com.bridarel.mobileapp.viewModels.SearchViewModel

class SearchViewModelProviderFactory(
    val searchRepository: SearchRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SearchViewModel(searchRepository) as T
    }
}
