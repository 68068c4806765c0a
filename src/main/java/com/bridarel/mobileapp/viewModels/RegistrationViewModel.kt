/*
 * Handles user registration and referrer assignment. Each call runs in viewModelScope and
 * publishes its outcome as a Resource on one of two LiveData fields. An API method first posts
 * Loading, then posts Success for a 2xx response with a body, or Error for anything else,
 * including a thrown exception. Referrer id storage and token lookup go straight to the
 * repository. The clear methods reset a LiveData to null by setting value, so they must run on the
 * main thread.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.bridarel.mobileapp.repository.RegistrationRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class RegistrationViewModel(
    val registrationRepository: RegistrationRepository
) : ViewModel() {

    //region Variables
    var registrationListData: MutableLiveData<Resource<String>> = MutableLiveData()
    var assignReferrerListData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    //endregion

    //region Api calls
    fun registrationUser(fbToken: String, body: JsonObject) =
        viewModelScope.launch {
            // Loading and the later result both go through postValue, so an observer that runs
            // late may see only the final value.
            registrationListData.postValue(Resource.Loading())
            try {
                val response = registrationRepository.registrationUser(fbToken, body)
                registrationListData.postValue(handleRegResponse(response))
            } catch (e: Exception) {
                e.printStackTrace()
                registrationListData.postValue(Resource.Error(null, null))
            }
        }

    fun assignReferrer(token: String, body: JsonObject) =
        viewModelScope.launch {
            assignReferrerListData.postValue(Resource.Loading())

            // Unlike registrationUser, the fbToken here is read from the repository rather than
            // supplied by the caller.
            val fbToken = getFbToken()
            try {
                val response = registrationRepository.assignReferrer(fbToken, token, body)
                assignReferrerListData.postValue(handleAssignReferrerResponse(response))
            } catch (e: Exception) {
                e.printStackTrace()
                assignReferrerListData.postValue(Resource.Error(null, null))
            }
        }

    fun getFbToken(): String = registrationRepository.getFbToken()

    fun setReferrerId(referrerId: String) {
        registrationRepository.setReferrerId(referrerId)
    }

    fun getReferrerId(): String? = registrationRepository.getReferrerId()

    fun clearReferrerId() {
        registrationRepository.clearReferrerId()
    }

    fun clearData() {
        registrationListData.value = null
    }

    fun clearAssignReferrerListData() {
        assignReferrerListData.value = null
    }
    //endregion

    //region Handle responses
    private fun handleRegResponse(response: Response<String>): Resource<String> {
        // A successful response with a null body, such as a 204, skips the let and falls through
        // to Error. Retrofit's errorBody() is null for 2xx responses, so that Error carries null
        // in both slots.
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleAssignReferrerResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }
    //endregion
}
