/*
 * Wraps the offer and catalog calls of RetrofitInstance.api, plus the first-visit flag and tokens
 * kept in PreferenceProvider. Each suspend method keeps no state of its own: it passes its
 * arguments straight through and returns whatever the API call returns. Any failure propagates to
 * the caller.
 */
package com.bridarel.mobileapp.repository

import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance

class OfferRepository(private val prefs: PreferenceProvider) {

    /**
     * Takes an offer URL in place of the session token, so only fbToken and the URL reach the API.
     */
    suspend fun getOffer(fbToken: String, offerUrl: String) =
        RetrofitInstance.api.getOffer(fbToken, offerUrl)

    suspend fun getNewOfferCategories(fbToken: String, token: String) =
        RetrofitInstance.api.getNewOfferCategories(fbToken, token)

    suspend fun getNewOffers(fbToken: String, token: String) =
        RetrofitInstance.api.getNewOffers(fbToken, token)

    suspend fun getCurrentOffer(fbToken: String, token: String, id: Int) =
        RetrofitInstance.api.getCurrentOffer(fbToken, token, id)

    /**
     * Neither filter call sends the session token. The options map and filterRegion list go
     * through unchanged.
     */
    suspend fun getFilterCategories(
        fbToken: String,
        options: Map<String, String>,
        filterRegion: List<Int>
    ) =
        RetrofitInstance.api.getFilterCategories(fbToken, options, filterRegion)

    suspend fun getFilteredOffers(
        fbToken: String,
        options: Map<String, String>,
        filterRegion: List<Int>
    ) =
        RetrofitInstance.api.getFilteredOffers(fbToken, options, filterRegion)

    suspend fun getCatalogRegions(fbToken: String, search: String?) =
        RetrofitInstance.api.getCatalogRegions(fbToken, search)

    fun getFirstVisit() = prefs.getFirstVisit()
    fun setFirstVisit(firstVisit: Boolean) = prefs.setFirstVisit(firstVisit)
    fun getFbToken() = prefs.getFbToken()
    fun getToken() = prefs.getToken()
}
