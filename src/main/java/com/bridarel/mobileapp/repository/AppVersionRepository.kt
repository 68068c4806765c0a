/*
 * Asks the server about the given app version string. The caller reads fbToken through getFbToken
 * and passes it to checkAppVersion, which forwards both values unchanged.
 */
package com.bridarel.mobileapp.repository

import com.bridarel.mobileapp.model.appVersion.JsonAppVersion
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance
import retrofit2.Response

class AppVersionRepository(private val prefs: PreferenceProvider) {

    suspend fun checkAppVersion(fbToken: String, version: String):
            Response<JsonAppVersion> = RetrofitInstance.api.checkAppVersion(
                fbToken, version
            )

    fun getFbToken() = prefs.getFbToken()
}
