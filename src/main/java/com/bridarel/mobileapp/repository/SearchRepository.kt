/*
 * Forwards a query string to four search calls on RetrofitInstance.api. They differ only in which
 * API method they reach, and none trims or checks the query. Both tokens come from the caller,
 * read through getToken and getFbToken.
 */
package com.bridarel.mobileapp.repository

import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance

class SearchRepository(private val prefs: PreferenceProvider) {

    suspend fun search(fbToken: String, token: String, query: String) =
        RetrofitInstance.api.search(fbToken, token, query)

    suspend fun searchOffers(fbToken: String, token: String, query: String) =
        RetrofitInstance.api.searchOffers(fbToken, token, query)

    suspend fun searchOrders(fbToken: String, token: String, query: String) =
        RetrofitInstance.api.searchOrders(fbToken, token, query)

    suspend fun searchFaq(fbToken: String, token: String, query: String) =
        RetrofitInstance.api.searchFaq(fbToken, token, query)

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()

}
