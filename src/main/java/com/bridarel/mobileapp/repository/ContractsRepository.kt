/*
 * Loads the contracts list by passing both stored tokens straight to the api. The caller reads
 * them through getToken and getFbToken, and no caching or transformation happens here.
 */
package com.bridarel.mobileapp.repository

import com.bridarel.mobileapp.model.contracts.ContractsJson
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance
import retrofit2.Response

class ContractsRepository(private val prefs: PreferenceProvider) {

    suspend fun getContracts(
        fbToken: String,
        token: String
    ): Response<ContractsJson> = RetrofitInstance.api.getContractsList(
        fbToken, token
    )

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()
}
