/*
 * Reads, stores and clears the session token, and sends a refresh request.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance

class RefreshTokenRepository(private val prefs: PreferenceProvider) {

    /**
     * The API receives token before body, the reverse of this signature, and no fbToken is sent.
     */
    suspend fun updateToken(body: JsonObject,token: String) = RetrofitInstance.api.updateToken(token,body)

    fun getToken() = prefs.getToken()
    fun setToken(token: String) = prefs.setToken(token)
    fun clearToken() = prefs.clearToken()

}
