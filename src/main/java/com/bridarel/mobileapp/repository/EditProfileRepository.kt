/*
 * Submits profile changes and returns the updated user model.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.model.user.UserJson
import com.bridarel.mobileapp.service.RetrofitInstance
import retrofit2.Response

class EditProfileRepository(private val prefs: PreferenceProvider) {

    /**
     * The argument order here is body, token, fbToken, and it is forwarded exactly so. Callers
     * used to signatures that start with fbToken must follow this one.
     */
    suspend fun setNewProfile(body: JsonObject, token: String, fbToken: String): Response<UserJson> =
        RetrofitInstance.api.setNewProfile(body, token, fbToken)

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()
}
