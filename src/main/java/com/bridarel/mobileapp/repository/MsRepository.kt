/*
 * Forwards the getMs request to RetrofitInstance.api and exposes the two stored tokens, which
 * callers read and pass back in themselves.
 */
package com.bridarel.mobileapp.repository

import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance

class MsRepository(private val prefs: PreferenceProvider) {

    suspend fun getMs(fbToken: String, token: String) =
        RetrofitInstance.api.getMsList(fbToken, token)

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()

}
