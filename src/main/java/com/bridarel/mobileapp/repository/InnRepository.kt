/*
 * Looks up data for the given inn value, forwarding fbToken, inn and token in that order. The
 * tokens come from getFbToken and getToken, and nothing is cached.
 */
package com.bridarel.mobileapp.repository

import com.bridarel.mobileapp.model.innData.InnJson
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance
import retrofit2.Response

class InnRepository(private val prefs: PreferenceProvider) {

    suspend fun getInnData(
        fbToken: String,
        inn: String,
        token: String
    ): Response<InnJson> {

        return RetrofitInstance.api.getInnData(
            fbToken, inn, token
        )
    }

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()
}
