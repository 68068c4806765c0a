/*
 * Gives the ViewModelProvider a new SendActViewModel on the held repository; modelClass goes
 * unread, so only a request for SendActViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.SendActRepository
import com.bridarel.mobileapp.viewModels.SendActViewModel

class SendActViewModelProviderFactory(
    val sendActRepository: SendActRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SendActViewModel(sendActRepository) as T
    }
}
