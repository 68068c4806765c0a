/*
 * Loads the FAQ list and a single question by id using only fbToken. No session token is involved,
 * so the class has no getToken.
 */
package com.bridarel.mobileapp.repository

import com.bridarel.mobileapp.model.faq.FaqJson
import com.bridarel.mobileapp.model.faq.Question
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance
import retrofit2.Response

class FaqRepository(private val prefs: PreferenceProvider) {

    suspend fun getFaq(fbToken: String): Response<FaqJson> {

        return  RetrofitInstance.api.getFaq(fbToken)
    }

    /**
     * The id is a String and is forwarded unchanged.
     */
    suspend fun getFaqDetail(fbToken: String, id: String): Response<Question> {

        return  RetrofitInstance.api.getFaqDetail(fbToken, id)
    }

    fun getFbToken() = prefs.getFbToken()
}
