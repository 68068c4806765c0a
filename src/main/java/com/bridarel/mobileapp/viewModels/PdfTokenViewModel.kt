/*
 * Fetches a document through the token repository and reports progress on pdfListData: first
 * Loading, then Success with the raw body or Error. getPdf sends the stored access token as a
 * "Bearer " header, and handlePdfResponse turns the Retrofit response into a Resource.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridarel.mobileapp.repository.PdfRepositoryToken
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class PdfTokenViewModel(
    val pdfRepositoryToken: PdfRepositoryToken
) : ViewModel() {

    val pdfListData : MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    fun getPdf(fbToken: String, path: String, id: Int) = viewModelScope.launch {
        pdfListData.postValue(Resource.Loading())
        val token = getToken().toString()
        try {
            val response = pdfRepositoryToken.getPdf(fbToken, path, id, "Bearer " + token)
            pdfListData.postValue(handlePdfResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any thrown failure, such as a network or parsing error, reaches observers as Error
            // with both bodies null.
            pdfListData.postValue(Resource.Error(null, null))
        }
    }

    fun getToken(): String? = pdfRepositoryToken.getToken()

    fun clearData() {
        pdfListData.value = null
    }

    fun getFbToken(): String = pdfRepositoryToken.getFbToken()

    private fun handlePdfResponse(response: Response<ResponseBody>) : Resource<ResponseBody> {
        if(response.isSuccessful) {
            // A 2xx reply without a body, such as 204, falls through to Error(null, null).
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

}
