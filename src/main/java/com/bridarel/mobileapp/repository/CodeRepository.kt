/*
 * Sets or changes a password. newPassword needs only fbToken, while changePassword also sends the
 * token from getToken.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance
import okhttp3.ResponseBody
import retrofit2.Response

class CodeRepository(private val prefs: PreferenceProvider) {

    /**
     * Because Response is returned, an error status arrives as a value rather than an exception,
     * though network failures still throw from the suspend call.
     */
    suspend fun newPassword(fbToken: String, body: JsonObject): Response<ResponseBody> {
        return  RetrofitInstance.api.setNewPassword(fbToken, body)
    }

    suspend fun changePassword(fbToken: String, token: String, body: JsonObject): Response<ResponseBody> {
        return  RetrofitInstance.api.changePassword(fbToken, token ,body)
    }

    fun getFbToken() = prefs.getFbToken()
    fun getToken() = prefs.getToken()
}
