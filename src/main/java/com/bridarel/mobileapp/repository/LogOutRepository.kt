/*
 * Sends the log-out request and offers clearFbToken for the stored fbToken.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance
import okhttp3.ResponseBody
import retrofit2.Response

class LogOutRepository(private val prefs: PreferenceProvider) {

    suspend fun logOut(fbToken: String, token: String, body: JsonObject):
            Response<ResponseBody> = RetrofitInstance.api.logOut(
                fbToken, token, body
                )

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()
    /**
     * logOut takes fbToken as an argument, so read it through getFbToken before calling this.
     */
    fun clearFbToken() = prefs.clearFbToken()
}
