/*
 * Sends a password reset request and reports its outcome on recoveryListData. resetPassword reads
 * the stored fbToken before the call and posts Loading. It then posts Success with the raw body,
 * or Error when the reply fails, has no body, or the call throws.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.bridarel.mobileapp.repository.RecoveryRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class RecoveryViewModel(val recoveryRepository: RecoveryRepository) : ViewModel() {

    /**
     * Because this is a var, replacing the instance leaves earlier observers attached to the old
     * one.
     */
    var recoveryListData : MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    fun resetPassword(body: JsonObject) = viewModelScope.launch {
        recoveryListData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = recoveryRepository.resetPassword(fbToken, body)
            recoveryListData.postValue(handleResetPassword(response))
        } catch (e: Exception) {
            e.printStackTrace()
            recoveryListData.postValue(Resource.Error(null, null))
        }
    }

    fun getFbToken(): String = recoveryRepository.getFbToken()

    fun clearData() {
        recoveryListData.value = null
    }

    private fun handleResetPassword(response: Response<ResponseBody>) : Resource<ResponseBody> {
        if(response.isSuccessful) {
            // Only a 2xx reply with a non-null body counts as success.
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

}
