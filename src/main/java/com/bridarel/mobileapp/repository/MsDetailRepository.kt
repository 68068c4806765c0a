/*
 * Fetches detail for one numeric id, passing fbToken, id and token in that order. The class stores
 * no tokens, so they come from getFbToken and getToken each time they are called.
 */
package com.bridarel.mobileapp.repository

import com.bridarel.mobileapp.model.msDetail.JsonMsDetail
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance
import retrofit2.Response

class MsDetailRepository(private val prefs: PreferenceProvider) {

    suspend fun getMsDetail(fbToken: String, id: Int, token: String):
            Response<JsonMsDetail> = RetrofitInstance.api.getMsDetail(
                fbToken, id, token
                )

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()
}
