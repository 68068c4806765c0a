/*
 * Submits a profile update through the repository and reports Loading, then Success or Error, to
 * the UI via profileListData. clearData resets it afterwards.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.user.UserJson
import com.bridarel.mobileapp.repository.EditProfileRepository
import com.bridarel.mobileapp.utils.Resource

import kotlinx.coroutines.launch

import retrofit2.Response

class EditProfileViewModel(
    val editProfileRepository: EditProfileRepository
) : ViewModel() {
    val profileListData: MutableLiveData<Resource<UserJson>> = MutableLiveData()

    fun getToken() = editProfileRepository.getToken()

    fun getFbToken() = editProfileRepository.getFbToken()

    /**
     * Unlike the driver calls, the caller supplies fbToken itself, usually from getFbToken, so any
     * failure obtaining it happens outside this try block.
     */
    fun setNewProfile(body: JsonObject, token: String, fbToken: String) = viewModelScope.launch {
        profileListData.postValue(Resource.Loading())
        try {
            val response = editProfileRepository.setNewProfile(body, token, fbToken)
            profileListData.postValue(handleProfileResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            profileListData.postValue(Resource.Error(null, null))
        }
    }

    fun clearData() {
        // Must run on the main thread; observers then receive null and should treat it as no
        // pending result.
        profileListData.value = null
    }

    /**
     * A 2xx status with a null body still yields Error, and non-2xx responses pass their errorBody
     * through.
     */
    private fun handleProfileResponse(response: Response<UserJson>): Resource<UserJson> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }
}
