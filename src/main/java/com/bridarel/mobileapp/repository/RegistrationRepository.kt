/*
 * Handles sign-up and referrer assignment, and keeps a referrer id in PreferenceProvider between
 * calls.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance

class RegistrationRepository(private val prefs: PreferenceProvider) {

    /**
     * Registration sends only fbToken. assignReferrer also needs a session token, so it can run
     * only once the caller has one.
     */
    suspend fun registrationUser(fbToken: String, body: JsonObject) =
        RetrofitInstance.api.registration(fbToken, body)

    suspend fun assignReferrer(fbToken: String, token: String, body: JsonObject) =
        RetrofitInstance.api.assignReferrer(fbToken, token, body)

    fun getFbToken() = prefs.getFbToken()
    fun getReferrerId() = prefs.getReferrerId()
    fun setReferrerId(referrerId: String) = prefs.setReferrerId(referrerId)
    fun clearReferrerId() = prefs.clearReferrerId()

}
