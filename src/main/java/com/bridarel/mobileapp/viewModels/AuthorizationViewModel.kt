/*
 * Runs four repository calls, and each one reports through its own LiveData stream: a Loading
 * value first, then a Success or Error built from the Retrofit response, or Error(null, null) if
 * the call throws. The fbToken and unlockTime properties have no state of their own and read or
 * write the repository directly. As a result, connectMobileApp and connectOauth send whatever
 * fbToken the repository holds when their coroutine starts, so it must be stored before either is
 * launched. clearData resets all four streams to null.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.auth.GoogleAccessToken
import com.bridarel.mobileapp.model.auth.TokenJson
import com.bridarel.mobileapp.model.auth.TokenProvider
import com.bridarel.mobileapp.repository.AuthorizationRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import retrofit2.Response

class AuthorizationViewModel(
    val authorizationRepository: AuthorizationRepository
): ViewModel(){


    var authorizationListData: MutableLiveData<Resource<TokenJson>> = MutableLiveData()
    /**
     * postValue is used so results can be delivered from any thread. Unlike the two connect calls,
     * this request takes fbToken as an argument instead of reading the stored property.
     */
    fun getAuthorization(fbToken: String, body: JsonObject) = viewModelScope.launch {
        authorizationListData.postValue(Resource.Loading())
        try {
            val response = authorizationRepository.authorizationUser(fbToken, body)
            authorizationListData.postValue(handleAuthResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            authorizationListData.postValue(Resource.Error(null, null))
        }
    }



    var connectMobileAppData: MutableLiveData<Resource<TokenProvider>> = MutableLiveData()
    fun connectMobileApp(url: String, body: JsonObject) = viewModelScope.launch {
        connectMobileAppData.postValue(Resource.Loading())
        // The token is read once from the repository when the coroutine starts, and that value is
        // used for the whole request.
        val fbToken = this@AuthorizationViewModel.fbToken
        try {
            val response = authorizationRepository.connectMobileApp(url, fbToken, body)
            connectMobileAppData.postValue(handleConnectMobileAppResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            connectMobileAppData.postValue(Resource.Error(null, null))
        }
    }

    var connectOauthData: MutableLiveData<Resource<TokenProvider>> = MutableLiveData()
    fun connectOauth(body: JsonObject) = viewModelScope.launch {
        connectOauthData.postValue(Resource.Loading())
        // Reads the stored token the same way as connectMobileApp, outside the try block.
        val fbToken = this@AuthorizationViewModel.fbToken
        try {
            val response = authorizationRepository.connectOauth(fbToken, body)
            connectOauthData.postValue(handleConnectOauthResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            connectOauthData.postValue(Resource.Error(null, null))
        }
    }

    var googleAccessTokenData: MutableLiveData<Resource<GoogleAccessToken>> = MutableLiveData()
    /**
     * All five arguments go to the repository unchanged, and no stored token is involved.
     */
    fun getGoogleAccessToken(url: String, client_id: String, client_secret: String, code: String, grant_type: String) = viewModelScope.launch {
        googleAccessTokenData.postValue(Resource.Loading())
        try {
            val response = authorizationRepository.getGoogleAccessToken(url, client_id, client_secret, code, grant_type)
            googleAccessTokenData.postValue(handleGoogleAccessTokenResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            googleAccessTokenData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * This assigns value directly, unlike the launchers, so it must run on the main thread.
     * Observers must accept null. A request still in flight can post its result after this and
     * replace the null.
     */
    fun clearData(){
        authorizationListData.value = null
        connectMobileAppData.value = null
        connectOauthData.value = null
        googleAccessTokenData.value = null
    }

    fun setToken(token: String) {
        authorizationRepository.setToken(token)
    }

    /**
     * Every get and set goes straight to the repository, so the value always matches whatever the
     * repository currently stores.
     */
    var fbToken:String
        get() {
            return authorizationRepository.getFbToken()
        }
        set(value){
            authorizationRepository.setFbToken(value)
        }

    /**
     * This is backed by the repository in the same way as fbToken. Its unit is set by whoever
     * writes it.
     */
    var unlockTime: Long
        get() {
            return authorizationRepository.getUnlockTime()
        }
        set(value){
            authorizationRepository.setUnlockTime(value)
        }


    /**
     * A response counts as Success only when it is both successful and has a non-null body. A
     * successful response with an empty body becomes an Error whose body and errorBody are both
     * null, because Retrofit gives no errorBody on success.
     */
    private fun handleAuthResponse(response: Response<TokenJson>): Resource<TokenJson> {
        if (response.isSuccessful){
            response.body()?.let { resultResponse -> return Resource.Success(resultResponse) }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * This applies the same Success rule as handleAuthResponse, typed for TokenProvider.
     */
    private fun handleConnectMobileAppResponse(response: Response<TokenProvider>): Resource<TokenProvider> {
        if (response.isSuccessful){
            response.body()?.let { resultResponse -> return Resource.Success(resultResponse) }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * This applies the same rule again, for the OAuth connect result.
     */
    private fun handleConnectOauthResponse(response: Response<TokenProvider>): Resource<TokenProvider> {
        if (response.isSuccessful){
            response.body()?.let { resultResponse -> return Resource.Success(resultResponse) }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * This applies the same rule again, for the token-exchange result.
     */
    private fun handleGoogleAccessTokenResponse(response: Response<GoogleAccessToken>): Resource<GoogleAccessToken> {
        if (response.isSuccessful){
            response.body()?.let { resultResponse -> return Resource.Success(resultResponse) }
        }
        return Resource.Error(response.body(), response.errorBody())
    }


}
