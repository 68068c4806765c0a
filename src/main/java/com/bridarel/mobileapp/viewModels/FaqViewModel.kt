/*
 * Loads the FAQ list and a single FAQ entry through FaqRepository and publishes each as a LiveData
 * of Resource states. Each load posts Loading, reads the Firebase token from the repository, sends
 * the request in viewModelScope, then posts Success or Error. The two LiveData fields are
 * separate, so list and detail loads don't overwrite each other.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridarel.mobileapp.model.faq.FaqJson
import com.bridarel.mobileapp.model.faq.Question
import com.bridarel.mobileapp.repository.FaqRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import retrofit2.Response

class FaqViewModel
    (
    val faqRepository: FaqRepository
) : ViewModel() {

    val faqListData = MutableLiveData<Resource<FaqJson>>()
    val faqCurrentListData = MutableLiveData<Resource<Question>>()

    // Sets the value directly instead of posting it, so observers see null at once, but the call
    // must happen on the main thread.
    fun clearFaqCurrentListData() {
        faqCurrentListData.value = null
    }

    fun getFaqList() = viewModelScope.launch {
        faqListData.postValue(Resource.Loading())
        // The token is read before the try block, so the catch covers only the request and the
        // mapping of its response.
        val token = getFbToken()
        try {
            val response = faqRepository.getFaq(token)
            faqListData.postValue(handleFaqResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any thrown exception becomes an Error with both fields null, which observers can
            // tell apart from a server error that carries a response.
            faqListData.postValue(Resource.Error(null, null))
        } as Unit
    }

    fun getFaqCurrent(id: String) = viewModelScope.launch {
        faqCurrentListData.postValue(Resource.Loading())
        val token = getFbToken()
        try {
            val response = faqRepository.getFaqDetail(token, id)
            faqCurrentListData.postValue(handleFaqCurrentResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            faqCurrentListData.postValue(Resource.Error(null, null))
        } as Unit
    }

    fun getFbToken() : String = faqRepository.getFbToken()

    // A successful response with a null body falls through to Error. For example, an empty 200
    // gives Error(null, null) because Retrofit leaves errorBody null on success, while a 404 gives
    // Error(null, errorBody).
    private fun handleFaqResponse(response: Response<FaqJson>): Resource<FaqJson> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Resource.Success(result)
            }
        }

        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleFaqCurrentResponse(response: Response<Question>): Resource<Question> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Resource.Success(result)
            }
        }

        return Resource.Error(response.body(), response.errorBody())
    }
}
