/*
 * Downloads the file at pdfUrl through the API's downLoadFile call, passing fbToken, token and
 * pdfUrl in the order received.
 */
package com.bridarel.mobileapp.repository

import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance

class PdfRepository(private val prefs: PreferenceProvider) {

    suspend fun getPdf(fbToken: String, token: String, pdfUrl: String) =
        RetrofitInstance.api.downLoadFile(fbToken, token, pdfUrl)

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()

}
