/*
 * Gives the ViewModelProvider a new PdfViewModel on the held repository; modelClass goes unread,
 * so only a request for PdfViewModel suits the cast to T.
 */
package com.bridarel.mobileapp.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bridarel.mobileapp.repository.PdfRepository
import com.bridarel.mobileapp.viewModels.PdfViewModel

class PdfViewModelProviderFactory(
    val pdfRepository: PdfRepository
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PdfViewModel(pdfRepository) as T
    }
}
