/*
 * Gives the ViewModelProvider a new PdfTokenViewModel on the held PdfRepositoryToken; modelClass
 * goes unread, so only a request for PdfTokenViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.PdfRepositoryToken
import com.bridarel.mobileapp.viewModels.PdfTokenViewModel

class PdfTokenViewModelProviderFactory(
    val pdfRepositoryToken: PdfRepositoryToken
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PdfTokenViewModel(pdfRepositoryToken) as T
    }
}
