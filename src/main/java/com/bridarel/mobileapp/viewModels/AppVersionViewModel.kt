/*
 * Checks the installed app version with the server as soon as the view model is created and
 * publishes the outcome as a Resource on appVersionListData. The request posts Loading first, then
 * Success with the parsed body, or Error for a non-2xx status, an empty body or a thrown
 * exception. clearData resets the stream to null.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bridarel.mobileapp.model.appVersion.JsonAppVersion
import com.bridarel.mobileapp.repository.AppVersionRepository
import com.bridarel.mobileapp.utils.Resource

import kotlinx.coroutines.launch

import retrofit2.Response

class AppVersionViewModel(val appVersionRepository: AppVersionRepository) : ViewModel() {
    val appVersionListData: MutableLiveData<Resource<JsonAppVersion>> = MutableLiveData()

    init {
        // Running in init starts the check once per view model instance, so a screen sharing this
        // instance does not repeat it.
        checkAppVersion (getFbToken(),"9.6.5")
    }

    private fun checkAppVersion(token: String, version:String) =
        viewModelScope.launch {
            appVersionListData.postValue(Resource.Loading())
            try {
                val response = appVersionRepository.checkAppVersion(
                    token,
                    version
                )
                appVersionListData.postValue(handleDriverResponse(response))
            } catch (e:Exception) {
                e.printStackTrace()
                appVersionListData.postValue(Resource.Error(null, null))
            }
        }

    /**
     * Only a 2xx response with a non-null body becomes Success; otherwise the body and error body
     * are passed on, and both are null when an exception is caught instead.
     */
    private fun handleDriverResponse(response: Response<JsonAppVersion>):Resource<JsonAppVersion>{
        if(response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    fun getFbToken() = appVersionRepository.getFbToken()
    fun clearData(){
        // Setting value updates at once and must run on the main thread.
        appVersionListData.value = null
    }
}
