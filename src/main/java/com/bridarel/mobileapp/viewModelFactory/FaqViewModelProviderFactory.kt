/*
 * Gives the ViewModelProvider a new FaqViewModel on the held repository; modelClass goes unread,
 * so only a request for FaqViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.FaqRepository
import com.bridarel.mobileapp.viewModels.FaqViewModel

class FaqViewModelProviderFactory(
    val faqRepository: FaqRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FaqViewModel(faqRepository) as T
    }
}
