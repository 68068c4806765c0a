/*
 * Sends contractor edits for one numeric id, using tokens the caller reads from prefs.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance
import okhttp3.ResponseBody
import retrofit2.Response

class EditContractorRepository(private val prefs: PreferenceProvider) {

    /**
     * Takes token before fbToken, the reverse of most repositories here, and forwards them in that
     * order, so swapping the arguments at a call site silently sends the wrong values.
     */
    suspend fun editContractor(token: String, fbToken: String, id: Int, body: JsonObject): Response<ResponseBody>  = RetrofitInstance.api.editContractor(
        token, fbToken, id, body
    )

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()
}
