/*
 * Gives the ViewModelProvider a new GetQuestionViewModel on the held repository; modelClass goes
 * unread, so only a request for GetQuestionViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.GetQuestionRepository
import com.bridarel.mobileapp.viewModels.GetQuestionViewModel

class GetQuestionViewModelProviderFactory(
    val getQuestionRepository: GetQuestionRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GetQuestionViewModel(getQuestionRepository) as T
    }
}
