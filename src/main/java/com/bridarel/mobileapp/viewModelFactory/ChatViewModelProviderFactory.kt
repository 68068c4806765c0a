/*
 * Gives the ViewModelProvider a new ChatViewModel on the held repository; modelClass goes unread,
 * so only a request for ChatViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.ChatRepository
import com.bridarel.mobileapp.viewModels.ChatViewModel

class ChatViewModelProviderFactory(
    val chatRepository: ChatRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChatViewModel(chatRepository) as T
    }
}
