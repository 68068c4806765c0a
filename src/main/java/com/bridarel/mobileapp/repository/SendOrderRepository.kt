package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.orderAnswer.JsonOrderAnswer
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance
import retrofit2.Response

class SendOrderRepository (private val prefs: PreferenceProvider)  {
   suspend fun sendOrder(fbToken: String, token: String, body: JsonObject): Response<JsonOrderAnswer>{
       return RetrofitInstance.api.sendOrder(fbToken, token, body)
   }

    /**
     * The setter writes through to prefs, so every repository that reads prefs.getToken() sees the new
     * value on its next read.
     */
    var token: String
        get() = prefs.getToken()
        set(value) {
            prefs.setToken(value)
        }

    val fbToken: String
        get() = prefs.getFbToken()


}
