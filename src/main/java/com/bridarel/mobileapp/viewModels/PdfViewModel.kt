/*
 * Follows the same flow as the token variant, but the caller supplies both tokens and a full
 * pdfUrl. getPdf posts Loading, asks PdfRepository for the body, and posts Success or Error
 * through pdfListData.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridarel.mobileapp.repository.PdfRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class PdfViewModel(
    val pdfRepository: PdfRepository
) : ViewModel() {

    val pdfListData : MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    fun getPdf(fbToken: String, token: String, pdfUrl: String) = viewModelScope.launch {
        pdfListData.postValue(Resource.Loading())
        try {
            val response = pdfRepository.getPdf(fbToken, token, pdfUrl)
            pdfListData.postValue(handlePdfResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            pdfListData.postValue(Resource.Error(null, null))
        }
    }

    fun clearData() {
        // Assigning value directly needs the main thread, and a postValue still queued from getPdf
        // can land afterwards and overwrite this null.
        pdfListData.value = null
    }

    fun getToken(): String = pdfRepository.getToken()

    fun getFbToken(): String = pdfRepository.getFbToken()

    private fun handlePdfResponse(response: Response<ResponseBody>) : Resource<ResponseBody> {
        if(response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        // For a 404, for example, body() is null and errorBody() carries the server's error text.
        return Resource.Error(response.body(), response.errorBody())
    }

}
