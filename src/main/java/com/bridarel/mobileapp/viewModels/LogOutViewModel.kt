/*
 * Sends a logout request with a JsonObject body, built by the caller, through LogOutRepository and
 * reports the result as a Resource on responseListData. The Firebase token is read once at
 * construction into firebaseToken. logOut takes both tokens as arguments instead of reading them
 * itself.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.bridarel.mobileapp.repository.LogOutRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class LogOutViewModel(
    val logOutRepository: LogOutRepository
    ): ViewModel() {

    val responseListData = MutableLiveData<Resource<ResponseBody>>()

    /**
     * Set in init from the repository. It keeps that value for the life of the view model, even
     * after clearFbToken runs, because that call acts only on the repository.
     */
    var firebaseToken = ""

    init {
        firebaseToken = getFbToken()
    }

    fun logOut(fbToken: String, token: String, body: JsonObject) = viewModelScope.launch {
        // Loading is posted before the request, so observers see a pending state until Success or
        // Error replaces it.
        responseListData.postValue(Resource.Loading())
        try {
            val response = logOutRepository.logOut(fbToken, token, body)
            responseListData.postValue(handleResponse(response))
        } catch(e: Exception) {
            e.printStackTrace()
            responseListData.postValue(Resource.Error(null, null))
        }
    }

    fun getToken() = "Bearer ${logOutRepository.getToken()}"
    private fun getFbToken() = logOutRepository.getFbToken()
    fun clearData() {
        responseListData.value = null
    }

    fun clearFbToken() {
        logOutRepository.clearFbToken()
    }

    /**
     * An error response keeps its errorBody in the Error, so observers can read the server's
     * reply.
     */
    private fun handleResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if(response.isSuccessful) {
            response.body()?.let { result ->
                return Resource.Success(result)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }
}
