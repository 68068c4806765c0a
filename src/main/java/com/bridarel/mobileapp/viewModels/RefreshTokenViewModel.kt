/*
 * Exchanges a JsonObject body and a token for a JsonRefresh through the repository and publishes
 * the state on refreshTokenListData. It also forwards reads, writes and clearing of the stored
 * token. updateToken posts Loading, then Success or Error. Saving a new token is left to setToken,
 * which this class never calls on its own.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.refreshToken.JsonRefresh
import com.bridarel.mobileapp.repository.RefreshTokenRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import retrofit2.Response

class RefreshTokenViewModel(
    val refreshTokenRepository: RefreshTokenRepository
) : ViewModel() {

    val refreshTokenListData : MutableLiveData<Resource<JsonRefresh>> = MutableLiveData()

    fun updateToken(body: JsonObject, token: String) = viewModelScope.launch {
        refreshTokenListData.postValue(Resource.Loading())
        try {
            val response = refreshTokenRepository.updateToken(body, token)
            // This is posted from the coroutine, so observers receive it on the main thread after
            // Loading.
            refreshTokenListData.postValue(handleProfileResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            refreshTokenListData.postValue(Resource.Error(null, null))
        }
    }

    fun clearData() {
        // This must run on the main thread, unlike the postValue calls above.
        refreshTokenListData.value = null
    }

    fun getToken(): String = refreshTokenRepository.getToken()

    fun setToken(token: String) {
        refreshTokenRepository.setToken(token)
    }
    
    fun clearToken() {
        refreshTokenRepository.clearToken()
    }

    private fun handleProfileResponse(response: Response<JsonRefresh>) : Resource<JsonRefresh> {
        if(response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

}
