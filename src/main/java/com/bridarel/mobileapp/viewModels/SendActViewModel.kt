/*
 * Sends an act for a numeric id through SendActRepository and publishes the outcome as a Resource
 * in actListData. sendAct posts Loading and runs the repository call in viewModelScope. It then
 * posts Success when the response is successful and has a body; otherwise it posts Error carrying
 * whatever body and error body came back. A thrown exception becomes Error with both values null.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.bridarel.mobileapp.repository.SendActRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class SendActViewModel(
    val sendActRepository: SendActRepository
) : ViewModel() {

    val actListData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    fun sendAct(id: Int, token: String, body: JsonObject) = viewModelScope.launch {
        actListData.postValue(Resource.Loading())
        val fbToken = getFbToken()

        try {
            val response = sendActRepository.sendAct(fbToken, id, token, body)
            actListData.postValue(handleContractResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            actListData.postValue(Resource.Error(null, null))
        }

    }

    fun getToken(): String {
        return "Bearer " + sendActRepository.token
    }

    fun clearData() {
        // Assigns value directly rather than posting, so this must run on the main thread.
        actListData.value = null
    }

    fun getFbToken(): String {
        return sendActRepository.fbToken
    }

    private fun handleContractResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }
}
