/*
 * Fetches a QuestionJson for a uuid through GetQuestionRepository and publishes Loading, then
 * Success or Error, on questionListData. The caller passes in the bearer token, which getToken can
 * build. The Firebase token is read from the repository inside the coroutine.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridarel.mobileapp.model.question.QuestionJson
import com.bridarel.mobileapp.repository.GetQuestionRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import retrofit2.Response

class GetQuestionViewModel(
    val getQuestionRepository: GetQuestionRepository
): ViewModel() {

    val questionListData = MutableLiveData<Resource<QuestionJson>>()

    fun getQuestion(uuid : String, token: String) = viewModelScope.launch {
        questionListData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = getQuestionRepository.getQuestion(fbToken, uuid, token)
            questionListData.postValue(handleResponse(response))
        } catch(e: Exception) {
            e.printStackTrace()
            // Exceptions are printed and reported as Error(null, null), so observers get a final
            // state instead of staying on Loading.
            questionListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Adds the Bearer prefix to the stored token, so a stored value abc becomes "Bearer abc".
     */
    fun getToken() = "Bearer ${getQuestionRepository.getToken()}"
    fun getFbToken() = getQuestionRepository.getFbToken()
    fun clearData() {
        questionListData.value = null
    }

    /**
     * Only a successful response with a non-null body gives Success. Every other case passes body
     * and errorBody through to Error.
     */
    private fun handleResponse(response: Response<QuestionJson>): Resource<QuestionJson> {
        if(response.isSuccessful) {
            response.body()?.let { result ->
                return Resource.Success(result)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }
}
