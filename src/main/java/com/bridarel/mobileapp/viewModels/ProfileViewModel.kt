/*
 * Drives the profile screen's network calls and exposes each call's outcome as a Resource stream
 * that views can observe. Each public action posts Loading to its own MutableLiveData, fetches a
 * second token from the repository, and then calls the matching repository method with that token
 * and the caller's token. A private handler turns the Retrofit Response into Success or Error. A
 * thrown exception becomes an Error with no payload. The clear methods reset selected streams to
 * null so observers can tell a finished result apart from a fresh one.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.changeAvatar.ChangeAvatarJson
import com.bridarel.mobileapp.model.ipHistory.JsonIpHistory
import com.bridarel.mobileapp.model.user.ProfileProgress
import com.bridarel.mobileapp.model.user.UserJson
import com.bridarel.mobileapp.repository.ProfileRepository
import com.bridarel.mobileapp.utils.Resource

import kotlinx.coroutines.launch

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

class ProfileViewModel (
    val profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Each stream goes Loading, then Success or Error for one call. Because postValue hands values
     * to the main thread, a quick reply can replace Loading before observers ever see it.
     */
    val profileListData: MutableLiveData<Resource<UserJson>> = MutableLiveData()
    val ipHistoryListData: MutableLiveData<Resource<JsonIpHistory>> = MutableLiveData()
    val deleteAvatarListData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    val setAvatarListData: MutableLiveData<Resource<ChangeAvatarJson>> = MutableLiveData()
    val patchAvatarListData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    val profileProgressListData: MutableLiveData<Resource<ProfileProgress>> = MutableLiveData()
    val profileDeleteRequestData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    val profileDeleteRequestConfirmData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    val profileDeleteRequestCancelData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    val profileDeleteRequestSendConfirmationData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    /**
     * Starts true and is never read or changed inside this class.
     */
    var buttonDelete = true

    /**
     * The returned Job lets a caller cancel or join the request. The JsonObject is passed to the
     * repository unchanged.
     */
    fun patchAvatar(token: String, body: JsonObject) = viewModelScope.launch {
        patchAvatarListData.postValue(Resource.Loading())
        // This runs before the try, so an exception thrown here is not turned into an Error on
        // patchAvatarListData.
        val fbToken = getFbToken()

        try {
            val response = profileRepository.patchAvatar(fbToken, token, body)
            patchAvatarListData.postValue(handlePatchAvatarProfileResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            // Error(null, null) marks a failure with no HTTP reply, such as an I/O exception. HTTP
            // failures reach the handler instead and carry errorBody.
            patchAvatarListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * The avatar arrives as a ready-built RequestBody. A successful reply is parsed as
     * ChangeAvatarJson, unlike patchAvatar, which yields raw bytes.
     */
    fun setAvatar(token: String, avatar: RequestBody) = viewModelScope.launch {
        setAvatarListData.postValue(Resource.Loading())
        val fbToken = getFbToken()

        try {
            val response = profileRepository.setAvatar(fbToken, token, avatar)
            setAvatarListData.postValue(handleSetAvatarProfileResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            setAvatarListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Feeds profileListData, which clearProfileListData resets.
     */
    fun getProfileData(token: String) = viewModelScope.launch {
        profileListData.postValue(Resource.Loading())
        val fbToken = getFbToken()

        try {
            val response = profileRepository.getProfile(fbToken, token)
            profileListData.postValue(handleProfileResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            profileListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * A successful reply with no body still ends as an Error, as handleDeleteAvatarProfileResponse
     * shows.
     */
    fun deleteAvatar(token: String) = viewModelScope.launch {
        deleteAvatarListData.postValue(Resource.Loading())
        val fbToken = getFbToken()

        try {
            val response = profileRepository.deleteAvatar(fbToken, token)
            deleteAvatarListData.postValue(handleDeleteAvatarProfileResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            deleteAvatarListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Same Loading, call, handle and catch sequence as getProfileData, feeding ipHistoryListData.
     */
    fun getIpHistory(token: String) = viewModelScope.launch {
        ipHistoryListData.postValue(Resource.Loading())
        val fbToken = getFbToken()

        try {
            val response = profileRepository.getIpHistory(fbToken, token)
            ipHistoryListData.postValue(handleIpHistoryResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            ipHistoryListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Feeds profileProgressListData, which clearProfileProgressListData resets.
     */
    fun getProfileProgress(token: String) = viewModelScope.launch {
        profileProgressListData.postValue(Resource.Loading())
        val fbToken = getFbToken()

        try {
            val response = profileRepository.getProfileProgress(fbToken, token)
            profileProgressListData.postValue(handleProfileProgressResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            profileProgressListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * This is the first of four account-deletion calls, each with its own stream. This class does
     * not enforce any order between request, send-confirmation, confirm and cancel.
     */
    fun profileDeleteRequest(token: String, body: JsonObject) = viewModelScope.launch {
        profileDeleteRequestData.postValue(Resource.Loading())
        val fbToken = getFbToken()

        try {
            val response = profileRepository.profileDeleteRequest(fbToken, token, body)
            profileDeleteRequestData.postValue(handleProfileDeleteRequestDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            profileDeleteRequestData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * The body is sent as given. The result lands only in profileDeleteRequestConfirmData.
     */
    fun profileDeleteRequestConfirm(token: String, body: JsonObject) = viewModelScope.launch {
        profileDeleteRequestConfirmData.postValue(Resource.Loading())
        val fbToken = getFbToken()

        try {
            val response = profileRepository.profileDeleteRequestConfirm(fbToken, token, body)
            profileDeleteRequestConfirmData.postValue(handleProfileDeleteRequestConfirmDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            profileDeleteRequestConfirmData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * No request body; only the two tokens are sent.
     */
    fun profileDeleteRequestCancel(token: String) = viewModelScope.launch {
        profileDeleteRequestCancelData.postValue(Resource.Loading())
        val fbToken = getFbToken()

        try {
            val response = profileRepository.profileDeleteRequestCancel(fbToken, token)
            profileDeleteRequestCancelData.postValue(handleProfileDeleteRequestCancelDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            profileDeleteRequestCancelData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Posts to profileDeleteRequestSendConfirmationData, one of the four streams that
     * clearDeleteRequestData resets.
     */
    fun profileDeleteRequestSendConfirmation(token: String) = viewModelScope.launch {
        profileDeleteRequestSendConfirmationData.postValue(Resource.Loading())
        val fbToken = getFbToken()

        try {
            val response = profileRepository.profileDeleteRequestSendConfirmation(fbToken, token)
            profileDeleteRequestSendConfirmationData.postValue(handleProfileDeleteRequestSendConfirmationDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            profileDeleteRequestSendConfirmationData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Uses setValue, which applies immediately and must run on the main thread. A postValue still
     * pending from an unfinished request can land afterwards and overwrite the null.
     */
    fun clearProfileListData() {
        profileListData.value = null
    }

    fun clearProfileProgressListData() {
        profileProgressListData.value = null
    }
    /**
     * Resets all four deletion streams together, so none of them replays an old result when the
     * flow starts again.
     */
    fun clearDeleteRequestData(){
        profileDeleteRequestData.value = null
        profileDeleteRequestConfirmData.value = null
        profileDeleteRequestCancelData.value = null
        profileDeleteRequestSendConfirmationData.value = null
    }
    /**
     * These three delegate to the repository unchanged. getFbToken is also called at the start of
     * every request above.
     */
    fun getToken() = profileRepository.getToken()
    fun clearToken() = profileRepository.clearToken()
    fun getFbToken() = profileRepository.getFbToken()

    /**
     * A reply becomes Success only when it is 2xx and has a non-null body. Otherwise the result is
     * Error(body, errorBody). For a 500 that is Error(null, errorBody), because Retrofit leaves
     * body null on failures.
     */
    private fun handleIpHistoryResponse(response: Response<JsonIpHistory>): Resource<JsonIpHistory> {
        if (response.isSuccessful){
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Same rule as handleIpHistoryResponse, for a raw ResponseBody.
     */
    private fun handlePatchAvatarProfileResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful){
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Same rule, typed to ChangeAvatarJson.
     */
    private fun handleSetAvatarProfileResponse(response: Response<ChangeAvatarJson>): Resource<ChangeAvatarJson> {
        if (response.isSuccessful){
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Same rule. A 2xx reply whose body parses to null becomes Error(null, null), the same result
     * as an exception.
     */
    private fun handleProfileResponse(response: Response<UserJson>): Resource<UserJson> {
        if (response.isSuccessful){
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Retrofit gives a null body for 204 and 205 replies. So a 204 for this delete falls through
     * to Error(null, null) even though the status code reports success.
     */
    private fun handleDeleteAvatarProfileResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful){
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Same rule, typed to ProfileProgress.
     */
    private fun handleProfileProgressResponse(response: Response<ProfileProgress>): Resource<ProfileProgress> {
        if (response.isSuccessful){
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Same rule as the other ResponseBody handlers, feeding profileDeleteRequestData.
     */
    private fun handleProfileDeleteRequestDataResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful){
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Same rule, for the confirm step.
     */
    private fun handleProfileDeleteRequestConfirmDataResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful){
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Same rule, for the cancel step.
     */
    private fun handleProfileDeleteRequestCancelDataResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful){
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Same rule, for the send-confirmation step. As with the other ResponseBody handlers, an empty
     * 2xx reply yields Error.
     */
    private fun handleProfileDeleteRequestSendConfirmationDataResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful){
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }
}
