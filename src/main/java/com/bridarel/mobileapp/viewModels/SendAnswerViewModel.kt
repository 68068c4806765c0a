/*
 * Posts an answer for a uuid through SendAnswerRepository and exposes the result in
 * answerListData. It follows the same sequence as the other request view models: Loading first,
 * then Success or Error.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.bridarel.mobileapp.repository.SendAnswerRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class SendAnswerViewModel(val sendAnswerRepository: SendAnswerRepository) : ViewModel() {

    // Data
    val answerListData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    fun sendAnswer(uuid: String, token: String, body: JsonObject) = viewModelScope.launch {
        answerListData.postValue(Resource.Loading())
        // Read from the repository on every call, so the current fbToken is used rather than one
        // captured when the view model was built.
        val fbToken = getFbToken()

        try {
            val response = sendAnswerRepository.sendAnswer(fbToken, uuid, token, body)
            answerListData.postValue(handleResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            answerListData.postValue(Resource.Error(null, null))
        }


    }

    fun getToken(): String {
        return "Bearer " + sendAnswerRepository.token
    }

    fun getFbToken(): String {
        return sendAnswerRepository.fbToken
    }

    fun clearData() {
        answerListData.value = null
    }

    /**
     * A successful response with a null body, such as an empty 204 reply, still maps to Error; for
     * successful responses Retrofit's errorBody is null, so that Error carries two nulls.
     */
    private fun handleResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

}
