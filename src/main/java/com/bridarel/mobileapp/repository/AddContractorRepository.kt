/*
 * Wraps two network calls, adding a contractor and fetching bank data, and exposes the two stored
 * tokens that both calls need. Callers read getToken and getFbToken first and pass them in, since
 * the suspend methods never read prefs themselves.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.addContractor.JsonAddContractor
import com.bridarel.mobileapp.model.bankData.BankJson
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance
import retrofit2.Response

class AddContractorRepository(private val prefs: PreferenceProvider) {

    suspend fun addContractor(fbToken: String, token: String, body: JsonObject):
            Response<JsonAddContractor> = RetrofitInstance.api.addContractor(
                fbToken, token, body
    )

    /**
     * The bic sits between fbToken and token, unlike addContractor, where body comes last.
     */
    suspend fun getBankData(fbToken: String, bic: String, token: String):
            Response<BankJson> = RetrofitInstance.api.getBankData(
                fbToken, bic, token
                )

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()
}
