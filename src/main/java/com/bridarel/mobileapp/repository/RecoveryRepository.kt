/*
 * Sends a password-reset JsonObject with only fbToken and no session token; getFbToken reads that
 * value from PreferenceProvider.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance

class RecoveryRepository(private val prefs: PreferenceProvider) {

    suspend fun resetPassword(fbToken: String, body: JsonObject) =
        RetrofitInstance.api.passwordReset(fbToken, body)

    fun getFbToken() = prefs.getFbToken()

}
