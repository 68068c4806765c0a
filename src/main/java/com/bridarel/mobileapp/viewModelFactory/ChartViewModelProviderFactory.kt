/*
 * Gives the ViewModelProvider a new ChartViewModel on the held repository; modelClass goes unread,
 * so only a request for ChartViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.ChartRepository
import com.bridarel.mobileapp.viewModels.ChartViewModel

class ChartViewModelProviderFactory(
    val chartRepository: ChartRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChartViewModel(chartRepository) as T
    }
}
