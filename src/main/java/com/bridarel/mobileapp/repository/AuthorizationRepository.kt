/*
 * Sends login and OAuth connection requests and keeps what the app needs afterwards in prefs: the
 * token, the fbToken and an unlock time. The authorization calls take only fbToken, and this class
 * writes the token with setToken but never reads it back.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.auth.GoogleAccessToken
import com.bridarel.mobileapp.model.auth.TokenJson
import com.bridarel.mobileapp.model.auth.TokenProvider
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance
import retrofit2.Response

class AuthorizationRepository(private val prefs: PreferenceProvider) {

    suspend fun authorizationUser(fbToken: String, body: JsonObject): Response<TokenJson> {
        return RetrofitInstance.api.authorization(fbToken, body)
    }

    suspend fun connectOauth(fbToken: String, body: JsonObject): Response<TokenProvider> =
        RetrofitInstance.api.connectOauth(
            fbToken, body
        )

    /**
     * The target url is supplied per call, so this method reaches whichever endpoint the caller
     * chooses.
     */
    suspend fun connectMobileApp(url: String, fbToken: String, body: JsonObject):
            Response<TokenProvider> =
        RetrofitInstance.api.connectMobileApp(
            url, fbToken, body
        )

    /**
     * The parameter names match an OAuth authorization-code token exchange, and all five values
     * are forwarded unchanged with no validation here.
     */
    suspend fun getGoogleAccessToken(
        url: String,
        client_id: String,
        client_secret: String,
        code: String,
        grant_type: String
    ): Response<GoogleAccessToken> =
        RetrofitInstance.api.getGoogleAccessToken(
            url, client_id, client_secret, code, grant_type
        )

    fun setToken(token: String) = prefs.setToken(token)

    fun setFbToken(fbToken: String) = prefs.setFbToken(fbToken)

    fun getFbToken() = prefs.getFbToken()

    fun setUnlockTime(unlockTime: Long) = prefs.setUnlockTime(unlockTime)

    fun getUnlockTime() = prefs.getUnlockTime()
}
