/*
 * Downloads a file identified by path and id through downLoadFileWithToken. The session token
 * comes last in both signatures and is forwarded unchanged.
 */
package com.bridarel.mobileapp.repository

import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance

class PdfRepositoryToken(private val prefs: PreferenceProvider) {

    suspend fun getPdf(fbToken: String, path: String, id: Int, token: String) =
        RetrofitInstance.api.downLoadFileWithToken(fbToken, path, id, token)

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()

}
