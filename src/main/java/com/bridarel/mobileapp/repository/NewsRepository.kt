/*
 * Fetches news through RetrofitInstance.api. The caller reads both tokens from preferences here
 * and passes them back into getNews.
 */
package com.bridarel.mobileapp.repository

import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance

class NewsRepository(private val prefs: PreferenceProvider) {

    suspend fun getNews(fbToken: String, token: String) =
        RetrofitInstance.api.getNews(fbToken, token)

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()

}
