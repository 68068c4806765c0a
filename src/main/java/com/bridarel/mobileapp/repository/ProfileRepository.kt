/*
 * Groups the profile, avatar and account-deletion calls to RetrofitInstance.api with token access
 * from PreferenceProvider. Every network method takes both tokens from the caller and forwards
 * them unchanged. Apart from the two token getters, clearToken is the only preference call.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance
import okhttp3.RequestBody

class ProfileRepository(private val prefs: PreferenceProvider) {

    suspend fun getProfile(fbToken: String, token: String) =
        RetrofitInstance.api.getProfileData(fbToken, token)

    suspend fun getIpHistory(fbToken: String, token: String) =
        RetrofitInstance.api.getIpHistory(fbToken, token)

    suspend fun deleteAvatar(fbToken: String, token: String) =
        RetrofitInstance.api.deleteAvatar(fbToken, token)

    /**
     * patchAvatar sends a JsonObject, whereas setAvatar below uploads a raw okhttp RequestBody
     * built by the caller.
     */
    suspend fun patchAvatar(fbToken: String, token: String, body: JsonObject) =
        RetrofitInstance.api.patchAvatar(fbToken,token, body)

    suspend fun setAvatar(fbToken: String, token: String, avatar: RequestBody) =
        RetrofitInstance.api.setAvatar(fbToken, token, avatar)

    suspend fun getProfileProgress(fbToken: String, token: String) =
        RetrofitInstance.api.getProfileProgress(fbToken, token)

    /**
     * The four deletion calls (request, confirm, cancel, send confirmation) are separate
     * endpoints. This class enforces no order between them, so any order they need is left to
     * callers.
     */
    suspend fun profileDeleteRequest(fbToken: String, token: String, body: JsonObject) =
        RetrofitInstance.api.profileDeleteRequest(fbToken, token, body)

    suspend fun profileDeleteRequestConfirm(fbToken: String, token: String, body: JsonObject) =
        RetrofitInstance.api.profileDeleteRequestConfirm(fbToken, token, body)

    suspend fun profileDeleteRequestCancel(fbToken: String, token: String) =
        RetrofitInstance.api.profileDeleteRequestCancel(fbToken, token)

    suspend fun profileDeleteRequestSendConfirmation(fbToken: String, token: String) =
        RetrofitInstance.api.profileDeleteRequestSendConfirmation(fbToken, token)

    fun getToken() = prefs.getToken()
    fun clearToken() = prefs.clearToken()
    fun getFbToken() = prefs.getFbToken()

}
