/*
 * Sends an answer keyed by a string uuid through the shared Retrofit API, with prefs-backed token
 * getters for callers to pass in.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance
import okhttp3.ResponseBody
import retrofit2.Response

class SendAnswerRepository (private val prefs: PreferenceProvider)  {
   /**
    * An HTTP error status still returns a Response rather than throwing, so callers check
    * isSuccessful.
    */
   suspend fun sendAnswer(fbToken: String, uuid: String, token: String, body: JsonObject): Response<ResponseBody>{
       return RetrofitInstance.api.sendAnswer(fbToken,uuid, token, body)
   }

    val token: String
        get() = prefs.getToken()

    val fbToken: String
        get() = prefs.getFbToken()
}
