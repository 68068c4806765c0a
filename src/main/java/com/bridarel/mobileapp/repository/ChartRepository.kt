/*
 * Fetches price change data for one id, with the caller reading the tokens from prefs and passing
 * them back in.
 */
package com.bridarel.mobileapp.repository

import com.bridarel.mobileapp.model.chart.PriceChangeJson
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance
import retrofit2.Response

class ChartRepository(private val prefs: PreferenceProvider) {

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()

    /**
     * The options map is forwarded unchanged, and nothing here filters or checks its keys.
     */
    suspend fun getPriceChangeList(
        fbToken: String,
        token: String,
        id: Int,
        options: Map<String, String>
    ): Response<PriceChangeJson> = RetrofitInstance.api.getPriceChangeList(
        fbToken, token, id, options
    )
}
