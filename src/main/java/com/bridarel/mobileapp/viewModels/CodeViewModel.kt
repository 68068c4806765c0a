/*
 * Runs password-reset and password-change requests through CodeRepository and publishes each
 * outcome as a Resource on its own LiveData, so the two screens observe separate streams. Each
 * request posts Loading first, then Success or Error, and any thrown exception becomes Error(null,
 * null). The clear methods reset a stream to null so an observer that subscribes again does not
 * replay an old result.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.bridarel.mobileapp.repository.CodeRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class CodeViewModel(private val codeRepository: CodeRepository) : ViewModel() {
    var codeListData = MutableLiveData<Resource<ResponseBody>>()
    var changePasswordListData = MutableLiveData<Resource<ResponseBody>>()

    fun setNewPassword(body: JsonObject) = viewModelScope.launch {
        codeListData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val contracts = codeRepository.newPassword(fbToken, body)
            codeListData.postValue(handleSetNewPassword(contracts))
        } catch (e: Exception) {
            e.printStackTrace()
            codeListData.postValue(Resource.Error(null, null))
        }
    }

    fun changePassword(token: String, body: JsonObject) = viewModelScope.launch {
        changePasswordListData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val contracts = codeRepository.changePassword(fbToken, token, body)
            changePasswordListData.postValue(handleSetNewPassword(contracts))
        } catch (e: Exception) {
            e.printStackTrace()
            changePasswordListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Both requests use this. Only a 2xx response with a non-null body yields Success. A 2xx
     * response with no body, such as 204, falls through to Error with a null body and a null error
     * body.
     */
    private fun handleSetNewPassword(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    fun getToken(): String {
        return codeRepository.getToken()
    }

    fun getFbToken(): String {
        return codeRepository.getFbToken()
    }

    fun clearData() {
        // Assigning value directly instead of posting it means this must run on the main thread,
        // and the change takes effect at once.
        codeListData.value = null
    }

    fun clearChangePasswordData() {
        changePasswordListData.value = null
    }
}
