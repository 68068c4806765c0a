/*
 * Loads catalog data (categories, offers, a single offer, orders, news, stories, filter
 * categories, filtered offers and regions) from four repositories and publishes each result on its
 * own MutableLiveData as a Resource. Every fetch launches a coroutine in viewModelScope, posts
 * Loading, then posts whatever the matching handle method builds from the Retrofit Response, or
 * Error(null, null) if anything in the try block throws. Filter state is kept in plain mutable
 * fields that the UI sets one by one; filterOffersApply and filterCategoriesApply then turn that
 * state into a query map and a flat region id list and start the private filtered fetches.
 * clearFilteredOffersListData resets the filtered result together with all filter fields. Most
 * fetches take the fbToken from offerRepository instead of from the caller.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bridarel.mobileapp.model.catalogRegions.CatalogRegions
import com.bridarel.mobileapp.model.newOffers.CategoriesJson
import com.bridarel.mobileapp.model.newOffers.NewOffer
import com.bridarel.mobileapp.model.newOffers.NewOffersJson
import com.bridarel.mobileapp.model.news.JsonNews
import com.bridarel.mobileapp.model.offersFilters.OffersFilters
import com.bridarel.mobileapp.model.order.OrderJson
import com.bridarel.mobileapp.model.stories.JsonStories
import com.bridarel.mobileapp.repository.NewsRepository
import com.bridarel.mobileapp.repository.OfferRepository
import com.bridarel.mobileapp.repository.OrdersRepository
import com.bridarel.mobileapp.repository.StoriesRepository
import com.bridarel.mobileapp.utils.Resource

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * offerRepository also supplies the stored tokens and the first-visit flag, so it is used by more
 * than the offer requests.
 */
class OfferViewModel(
    private val offerRepository: OfferRepository,
    private val ordersRepository: OrdersRepository,
    private val newsRepository: NewsRepository,
    private val storiesRepository: StoriesRepository
): ViewModel() {
    /**
     * Each stream holds the latest Resource for one request; currentOfferListData, newsListData
     * and filteredOffersListData can also be set to null by the clear methods, so their observers
     * must accept null.
     */
    val categoriesListData: MutableLiveData<Resource<CategoriesJson>> = MutableLiveData()
    val newOffersListData: MutableLiveData<Resource<NewOffersJson>> = MutableLiveData()
    val currentOfferListData: MutableLiveData<Resource<NewOffer>> = MutableLiveData()
    val ordersListData: MutableLiveData<Resource<OrderJson>> = MutableLiveData()
    val newsListData: MutableLiveData<Resource<JsonNews>> = MutableLiveData()
    val storiesListData: MutableLiveData<Resource<JsonStories>> = MutableLiveData()
    val filterCategoriesListData: MutableLiveData<Resource<OffersFilters>> = MutableLiveData()
    val filteredOffersListData: MutableLiveData<Resource<NewOffersJson>> = MutableLiveData()
    val catalogRegionsListData: MutableLiveData<Resource<CatalogRegions>> = MutableLiveData()
    /**
     * Only getOrdersList reads offset and limit, and nothing in this class advances offset, so a
     * caller that pages through orders sets offset before each call (for example 0, then 20, then
     * 40 with limit 20).
     */
    var offset: Int = 0
    val limit: Int = 20
    var fromFilterFromPriceFragment: String? = null
    // region Filters data
    var filterCategory: String? = null
    var filterDeliveryMethod: String? = null
    var filterVolume: String? = null
    var filterVolumeUnit: String? = null
    var filterRegionSearch: String? = null
    /**
     * Values from every entry are flattened in map iteration order and the keys are ignored, so
     * {1: [5, 6], 2: [7]} is sent as [5, 6, 7]; ids that repeat across entries are sent twice.
     */
    var filterRegionIdList: MutableMap<Int, List<Int>> = mutableMapOf()
    /**
     * Set by filterOffersApply as soon as the request is launched, not when it succeeds, and reset
     * only by clearFilteredOffersListData.
     */
    var wasFilterApplied = false

    /**
     * The first-visit flag is stored and read by offerRepository; this class only forwards it.
     */
    fun getFirstVisit() = offerRepository.getFirstVisit()
    fun setFirstVisit(firstVisit: Boolean) {
        offerRepository.setFirstVisit(firstVisit)
    }
    /**
     * Uses value rather than postValue, so this and the other clear methods must be called on the
     * main thread, unlike the fetches.
     */
    fun clearCurrentOffer() {
        currentOfferListData.value = null
    }
    fun clearData() {
        newsListData.value = null
    }
    /**
     * Resets the filtered result and every filter field; the region map is cleared in place rather
     * than replaced, so code holding the same map sees it emptied.
     */
    fun clearFilteredOffersListData() {
        filteredOffersListData.value = null
        fromFilterFromPriceFragment = null
        filterVolume = null
        filterCategory = null
        filterDeliveryMethod = null
        filterRegionIdList.clear()
        filterRegionSearch = null
        wasFilterApplied = false
        filterVolumeUnit = null
    }

    /**
     * Loading is posted before the request so observers can show progress; the final state comes
     * from handleCategoriesResponse, and any exception is reduced to Error(null, null) after its
     * stack trace is printed.
     */
    fun getNewOfferCategories(fbToken: String, token: String) = viewModelScope.launch {
        categoriesListData.postValue(Resource.Loading())
        try {
            val response = offerRepository.getNewOfferCategories(fbToken, token)
            categoriesListData.postValue(handleCategoriesResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            categoriesListData.postValue(Resource.Error(null, null))
        }
    }

    fun getNewOffers(fbToken: String, token: String) = viewModelScope.launch {
        newOffersListData.postValue(Resource.Loading())
        try {
            val response = offerRepository.getNewOffers(fbToken, token)
            newOffersListData.postValue(handleNewOffersResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            newOffersListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Fetches one offer by id into currentOfferListData, replacing whatever offer was shown
     * before.
     */
    fun getCurrentOffer(fbToken: String, token: String, id: Int) = viewModelScope.launch {
        currentOfferListData.postValue(Resource.Loading())
        try {
            val response = offerRepository.getCurrentOffer(fbToken, token, id)
            currentOfferListData.postValue(handleCurrentNewOfferResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            currentOfferListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * The fbToken is read before the try block, so only the request and the response handling fall
     * under the catch; status is passed to getOrders unchanged.
     */
    fun getOrdersList(status: List<String>, token: String) = viewModelScope.launch {
        ordersListData.postValue(Resource.Loading())
        val fbToken = offerRepository.getFbToken()
        try {
            val response = ordersRepository.getOrders(fbToken, offset, limit, status, token)
            ordersListData.postValue(handleOrderResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            ordersListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Callers supply only the user token here; the fbToken comes from offerRepository.
     */
    fun getNewsList(token: String) = viewModelScope.launch {
        newsListData.postValue(Resource.Loading())
        val fbToken = offerRepository.getFbToken()
        try {
            val response = newsRepository.getNews(fbToken, token)
            newsListData.postValue(handleNewsResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            newsListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Stories need only the fbToken, so this call takes no user token.
     */
    fun getStories() = viewModelScope.launch {
        storiesListData.postValue(Resource.Loading())
        val fbToken = offerRepository.getFbToken()
        try {
            val response = storiesRepository.getStories(fbToken)
            storiesListData.postValue(handleStoriesResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            storiesListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Reached only through filterCategoriesApply, which builds options and filterRegion from the
     * filter fields.
     */
    private fun getFilterCategories(options: Map<String, String>, filterRegion: List<Int>) = viewModelScope.launch {
        filterCategoriesListData.postValue(Resource.Loading())
        val fbToken = offerRepository.getFbToken()
        try {
            val response = offerRepository.getFilterCategories(fbToken, options, filterRegion)
            filterCategoriesListData.postValue(handleFilterCategoriesListDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            filterCategoriesListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Reached only through filterOffersApply; results go to filteredOffersListData, separate from
     * the unfiltered newOffersListData.
     */
    private fun getFilteredOffers(options: Map<String, String>, filterRegion: List<Int>) = viewModelScope.launch {
        filteredOffersListData.postValue(Resource.Loading())
        val fbToken = offerRepository.getFbToken()
        try {
            val response = offerRepository.getFilteredOffers(fbToken, options, filterRegion)
            filteredOffersListData.postValue(handleFilteredOffersListDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            filteredOffersListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * search is passed through as given and may be null.
     */
    fun getCatalogRegions(search: String?) = viewModelScope.launch {
        catalogRegionsListData.postValue(Resource.Loading())
        val fbToken = offerRepository.getFbToken()
        try {
            val response = offerRepository.getCatalogRegions(fbToken, search)
            catalogRegionsListData.postValue(handleCatalogRegionsListDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            catalogRegionsListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Precondition: filterVolumeUnit must be non-null whenever filterVolume is set, because the !!
     * throws on the caller's thread before any request starts. With volume "10", unit "l" and
     * category "3" the map becomes {filter[volume][unit]=l, filter[volume][value]=10,
     * filter[category]=3}.
     */
    fun filterOffersApply() {
        val options: MutableMap<String, String> = mutableMapOf()
        this.filterVolume?.let {
            options["filter[volume][unit]"] = filterVolumeUnit!!
            options["filter[volume][value]"] = it
        }
        this.filterCategory?.let { options["filter[category]"] = it }
        // The delivery method is sent as the single indexed key shippingOptions[0], so only one
        // method can be filtered at a time.
        this.filterDeliveryMethod?.let { options["filter[shippingOptions][0]"] = it }
        val filterRegion: MutableList<Int> = mutableListOf()
        filterRegionIdList.forEach { (_, regionIdList) ->
            filterRegion.addAll(regionIdList)
        }
        getFilteredOffers(options, filterRegion)
        wasFilterApplied = true
    }

    /**
     * Builds the same map as filterOffersApply but without the volume keys, and does not touch
     * wasFilterApplied.
     */
    fun filterCategoriesApply() {
        val options: MutableMap<String, String> = mutableMapOf()
        this.filterCategory?.let { options["filter[category]"] = it }
        this.filterDeliveryMethod?.let { options["filter[shippingOptions][0]"] = it }
        val filterRegion: MutableList<Int> = mutableListOf()
        filterRegionIdList.forEach { (_, regionIdList) ->
            filterRegion.addAll(regionIdList)
        }
        getFilterCategories(options, filterRegion)
    }

    /**
     * Success requires both a 2xx status and a non-null body; a 2xx with no body falls through to
     * Error. The return type is nullable, yet a Resource is returned on every path. The other
     * handle methods below follow the same rule for their own types.
     */
    private fun handleCategoriesResponse(response: Response<CategoriesJson>) : Resource<CategoriesJson>? {
        if(response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleNewOffersResponse(response: Response<NewOffersJson>) : Resource<NewOffersJson>? {
        if(response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleCurrentNewOfferResponse(response: Response<NewOffer>) : Resource<NewOffer>? {
        if(response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleOrderResponse(response: Response<OrderJson>) : Resource<OrderJson>? {
        if(response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleNewsResponse(response: Response<JsonNews>) : Resource<JsonNews>? {
        if(response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleStoriesResponse(response: Response<JsonStories>) : Resource<JsonStories>? {
        if(response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleFilterCategoriesListDataResponse(response: Response<OffersFilters>) : Resource<OffersFilters>? {
        if(response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleFilteredOffersListDataResponse(response: Response<NewOffersJson>) : Resource<NewOffersJson>? {
        if(response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleCatalogRegionsListDataResponse(response: Response<CatalogRegions>) : Resource<CatalogRegions>? {
        if(response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Both getters ask offerRepository again on each access, so they reflect any token stored
     * after this ViewModel was created.
     */
    val token get() = offerRepository.getToken()
    val fbToken get() = offerRepository.getFbToken()
}
