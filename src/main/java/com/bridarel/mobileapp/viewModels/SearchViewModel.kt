/*
 * Runs four kinds of search over a query (general, offers, orders and FAQ) and publishes each
 * result as a Resource on its own LiveData, so screens can observe them independently. Every
 * search method launches in viewModelScope, posts Loading, and reads the fbToken from the
 * repository. It then passes that token with the caller's token and query to the matching
 * repository call and posts Success or Error. The four response handlers share one rule: Success
 * only for a 2xx response whose body is non-null. Only searchListData has a clear method, and it
 * sets value, so it must be called on the main thread.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridarel.mobileapp.model.search.Faq
import com.bridarel.mobileapp.model.search.Offers
import com.bridarel.mobileapp.model.search.Orders
import com.bridarel.mobileapp.model.search.Search
import com.bridarel.mobileapp.repository.SearchRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import retrofit2.Response

class SearchViewModel(
    val searchRepository: SearchRepository
) : ViewModel() {

    //region Variables
    val searchListData: MutableLiveData<Resource<Search>> = MutableLiveData()
    val searchOffersListData: MutableLiveData<Resource<Offers>> = MutableLiveData()
    val searchOrdersListData: MutableLiveData<Resource<Orders>> = MutableLiveData()
    val searchFaqListData: MutableLiveData<Resource<Faq>> = MutableLiveData()
    //endregion

    //region Api calls
    fun getToken(): String = searchRepository.getToken()

    /**
     * This is called inside each launch, so the repository is read again on every search rather
     * than once per ViewModel.
     */
    fun getFbToken(): String = searchRepository.getFbToken()

    /**
     * Setting value to null lets an observer tell a cleared result apart from Loading, Success or
     * Error. Unlike postValue, this takes effect at once.
     */
    fun clearSearchListData() {
        searchListData.value = null
    }

    /**
     * Each call starts a new coroutine and returns its Job, and earlier searches are not
     * cancelled. If two searches overlap, whichever finishes last decides the final value of
     * searchListData.
     */
    fun search(query: String, token: String) = viewModelScope.launch {
        searchListData.postValue(Resource.Loading())

        val fbToken = getFbToken()
        try {
            val response = searchRepository.search(fbToken, token, query)
            searchListData.postValue(handleSearchDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the repository call, such as a network failure, becomes an Error
            // with neither body nor error body; the stack trace is only printed.
            searchListData.postValue(Resource.Error(null, null))
        }
    }

    fun searchOffers(query: String, token: String) = viewModelScope.launch {
        searchOffersListData.postValue(Resource.Loading())

        val fbToken = getFbToken()
        try {
            val response = searchRepository.searchOffers(fbToken, token, query)
            searchOffersListData.postValue(handleSearchOffersDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            searchOffersListData.postValue(Resource.Error(null, null))
        }
    }

    fun searchOrders(query: String, token: String) = viewModelScope.launch {
        searchOrdersListData.postValue(Resource.Loading())

        val fbToken = getFbToken()
        try {
            val response = searchRepository.searchOrders(fbToken, token, query)
            searchOrdersListData.postValue(handleSearchOrdersDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            searchOrdersListData.postValue(Resource.Error(null, null))
        }
    }

    fun searchFaq(query: String, token: String) = viewModelScope.launch {
        searchFaqListData.postValue(Resource.Loading())

        val fbToken = getFbToken()
        try {
            val response = searchRepository.searchFaq(fbToken, token, query)
            searchFaqListData.postValue(handleSearchFaqDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            searchFaqListData.postValue(Resource.Error(null, null))
        }
    }
    //endregion

    //region Handle responses
    private fun handleSearchDataResponse(response: Response<Search>): Resource<Search> {
        // A 2xx response with a null body falls through to Error. A 404, for example, gives an
        // Error with a null body and the server's errorBody.
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleSearchOffersDataResponse(response: Response<Offers>): Resource<Offers> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleSearchOrdersDataResponse(response: Response<Orders>): Resource<Orders> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleSearchFaqDataResponse(response: Response<Faq>): Resource<Faq> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }
    //endregion
}
