/*
 * Fetches the stories list through the shared Retrofit API, sending only the fbToken the caller
 * passes in.
 */
package com.bridarel.mobileapp.repository

import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.model.stories.JsonStories
import com.bridarel.mobileapp.service.RetrofitInstance
import retrofit2.Response

class StoriesRepository(private val prefs: PreferenceProvider) {

    suspend fun getStories(fbToken: String): Response<JsonStories> {
        return RetrofitInstance.api.getStories(fbToken)
    }

}
