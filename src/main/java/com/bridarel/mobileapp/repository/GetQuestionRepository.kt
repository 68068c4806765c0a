/*
 * Fetches one question by uuid, which sits between fbToken and token in the call. The caller reads
 * both tokens from getFbToken and getToken.
 */
package com.bridarel.mobileapp.repository

import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.model.question.QuestionJson
import com.bridarel.mobileapp.service.RetrofitInstance
import retrofit2.Response

class GetQuestionRepository(private val prefs: PreferenceProvider) {

    suspend fun getQuestion(fbToken: String, uuid: String, token: String): Response<QuestionJson> {

        return  RetrofitInstance.api.getQuestion(fbToken, uuid, token)
    }

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()
}
