/*
 * Gives the ViewModelProvider a new SendAnswerViewModel on the held repository; modelClass goes
 * unread, so only a request for SendAnswerViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.SendAnswerRepository
import com.bridarel.mobileapp.viewModels.SendAnswerViewModel

class SendAnswerViewModelProviderFactory(
    val sendAnswerRepository: SendAnswerRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SendAnswerViewModel(sendAnswerRepository) as T
    }
}
