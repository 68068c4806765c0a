/*
 * Gives the ViewModelProvider a new CodeViewModel on the held repository; modelClass goes unread,
 * so only a request for CodeViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.CodeRepository
import com.bridarel.mobileapp.viewModels.CodeViewModel

class CodeViewModelProviderFactory(
    val codeRepository: CodeRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CodeViewModel(codeRepository) as T
    }
}
