/*
 * Requests the news list and exposes its lifecycle through newsListData. The states are Loading,
 * then Success with the parsed JsonNews or Error. getFbToken is read fresh inside each request
 * coroutine, and clearData lets a screen drop the last result.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridarel.mobileapp.model.news.JsonNews
import com.bridarel.mobileapp.repository.NewsRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import retrofit2.Response

class NewsViewModel(val newsRepository: NewsRepository) : ViewModel() {

    val newsListData = MutableLiveData<Resource<JsonNews>>()

    fun getToken() = newsRepository.getToken()

    fun getFbToken() = newsRepository.getFbToken()

    /**
     * postValue is used because the value may be set off the main thread. If several posts are
     * still pending when the main thread runs, observers see only the latest one.
     */
    fun getNewsList(token: String) = viewModelScope.launch {
        newsListData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = newsRepository.getNews(fbToken, token)
            newsListData.postValue(handleNewsResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            newsListData.postValue(Resource.Error(null, null))
        }
    }


    /**
     * Setting null means observers must handle a null Resource as well as the three states.
     */
    fun clearData() {
        newsListData.value = null
    }

    /**
     * For a 404, for example, isSuccessful is false, so the result is Error with a null body and
     * the server's error body.
     */
    private fun handleNewsResponse(response: Response<JsonNews>): Resource<JsonNews> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }


}
