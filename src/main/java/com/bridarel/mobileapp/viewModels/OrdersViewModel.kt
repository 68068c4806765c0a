/*
 * Turns order-related repository calls into Resource states that the UI can observe: order lists,
 * order details, cancelling, events, confirming, proposing terms and a payment URL. Each public
 * request method launches a coroutine in viewModelScope and returns its Job. It posts Loading,
 * fetches the fb token, calls the matching OrdersRepository method and posts the result of a
 * private handle function. Any exception becomes an Error with no body. Both list requests share
 * the offset and limit fields, so paging state lives here rather than in the caller.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.eventsOrder.EventsOrder
import com.bridarel.mobileapp.model.order.OrderJson
import com.bridarel.mobileapp.model.orderDetail.OrderDetailJson
import com.bridarel.mobileapp.model.sberBusiness.SberBusinessPaymentUrl
import com.bridarel.mobileapp.model.status.Status
import com.bridarel.mobileapp.repository.OrdersRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class OrdersViewModel(
    private val ordersRepository: OrdersRepository
) : ViewModel() {
    /**
     * The paged list and the status-filtered list each have their own LiveData, but both page
     * through the same offset below.
     */
    val ordersListData: MutableLiveData<Resource<OrderJson>> = MutableLiveData()
    val filteredOrdersListData: MutableLiveData<Resource<OrderJson>> = MutableLiveData()
    val currentOrderData: MutableLiveData<Resource<OrderDetailJson>> = MutableLiveData()
    val cancelOrderData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    val eventsOrderListData: MutableLiveData<Resource<EventsOrder>> = MutableLiveData()
    val confirmOrderData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    val proposeTermsData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    val sberBusinessPaymentUrlData: MutableLiveData<Resource<SberBusinessPaymentUrl>> =
        MutableLiveData()
    /**
     * Starts at 0 and grows by limit after each successful list response, whether paged or
     * filtered, for example 0, then 20, then 40. The filtered and unfiltered requests read and
     * advance this same value, so mixing them continues from wherever the other left off unless
     * offset is set back by the caller.
     */
    var offset: Int = 0
    /**
     * Page size sent with every list request.
     */
    val limit: Int = 20
    val filterItems: MutableList<Status> = arrayListOf()
    val items: MutableList<String> = arrayListOf()

    /**
     * The clear functions use setValue, so they must run on the main thread. A value posted
     * earlier with postValue but not yet delivered can still arrive after a clear.
     */
    fun clearOrderData() {
        ordersListData.value = null
    }

    fun clearFilteredOrdersListData() {
        filteredOrdersListData.value = null
    }

    fun clearCurrentOrderData() {
        currentOrderData.value = null
    }

    fun clearCancelOrderData() {
        cancelOrderData.value = null
    }

    fun clearEventsOrderListData() {
        eventsOrderListData.value = null
    }

    fun clearConfirmOrderData() {
        confirmOrderData.value = null
    }

    fun clearProposeTermsData() {
        proposeTermsData.value = null
    }

    fun clearSberBusinessPaymentUrlData() {
        sberBusinessPaymentUrlData.value = null
    }

    /**
     * The fb token is read before the try block, outside the exception handling that covers the
     * repository call.
     */
    fun getOrdersPageList(token: String) = viewModelScope.launch {
        ordersListData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = ordersRepository.getOrdersPageList(fbToken, offset, limit, token)
            ordersListData.postValue(handleOrderResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            ordersListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Uses the current offset and limit, and also passes status, the list of status strings to
     * filter by.
     */
    fun getOrdersList(status: List<String>, token: String) = viewModelScope.launch {
        filteredOrdersListData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = ordersRepository.getOrders(fbToken, offset, limit, status, token)
            filteredOrdersListData.postValue(handleFilteredOrderResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            filteredOrdersListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Identifies the order by number.
     */
    fun getCurrentOrder(token: String, number: String) = viewModelScope.launch {
        currentOrderData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = ordersRepository.getCurrentOrder(fbToken, token, number)
            currentOrderData.postValue(handleCurrentOrderResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            currentOrderData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Cancelling is reported through its own LiveData, so observers of the order details are not
     * notified by this call.
     */
    fun cancelOrder(token: String, number: String) = viewModelScope.launch {
        cancelOrderData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = ordersRepository.cancelOrder(fbToken, token, number)
            cancelOrderData.postValue(handleCancelOrderResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            cancelOrderData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Loads the events of one order, identified by orderNumber.
     */
    fun getEventsOrder(token: String, orderNumber: String) = viewModelScope.launch {
        eventsOrderListData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = ordersRepository.getEventsOrder(fbToken, token, orderNumber)
            eventsOrderListData.postValue(handleEventsListDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            eventsOrderListData.postValue(Resource.Error(null, null))
        }
    }

    fun confirmOrder(token: String, orderNumber: String) = viewModelScope.launch {
        confirmOrderData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = ordersRepository.confirmOrder(fbToken, token, orderNumber)
            confirmOrderData.postValue(handleConfirmOrderDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            confirmOrderData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Passes body to the repository as given. Any shaping of the proposed terms happens in the
     * caller.
     */
    fun proposeTerms(token: String, orderNumber: String, body: JsonObject) = viewModelScope.launch {
        proposeTermsData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = ordersRepository.proposeTerms(fbToken, token, orderNumber, body)
            proposeTermsData.postValue(handleProposeTermsDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            proposeTermsData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Unlike the order calls, this request takes only the two tokens.
     */
    fun getSberBusinessPaymentUrl(token: String) = viewModelScope.launch {
        sberBusinessPaymentUrlData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = ordersRepository.getSberBusinessPaymentUrl(fbToken, token)
            sberBusinessPaymentUrlData.postValue(
                handleSberBusinessPaymentUrlDataResponse(
                    response
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            sberBusinessPaymentUrlData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Both token getters simply delegate to the repository. Each request reads the fb token fresh
     * at the moment it starts.
     */
    fun getToken(): String {
        return ordersRepository.getToken()
    }

    fun getFbToken(): String {
        return ordersRepository.getFbToken()
    }

    /**
     * Advances offset as soon as the HTTP status is successful, before checking the body. A 200
     * response with a null body therefore still moves the page forward by 20 but is reported as
     * Error with null body and errorBody.
     */
    private fun handleOrderResponse(response: Response<OrderJson>): Resource<OrderJson> {
        if (response.isSuccessful) {
            offset += limit
            response.body()?.let { result ->
                return Resource.Success(result)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Same logic as handleOrderResponse and the same shared offset, but it feeds
     * filteredOrdersListData.
     */
    private fun handleFilteredOrderResponse(response: Response<OrderJson>): Resource<OrderJson> {
        if (response.isSuccessful) {
            offset += limit
            response.body()?.let { result ->
                return Resource.Success(result)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Returns Success only when the status is successful and the body is non-null. Otherwise it
     * returns Error with whatever body and errorBody Retrofit produced; on a non-2xx status the
     * body is usually null and the errorBody holds the server's reply.
     */
    private fun handleCurrentOrderResponse(response: Response<OrderDetailJson>): Resource<OrderDetailJson> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Resource.Success(result)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Same rule as handleCurrentOrderResponse, with the raw ResponseBody as the success value.
     */
    private fun handleCancelOrderResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Resource.Success(result)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Same success and error split, applied to EventsOrder.
     */
    private fun handleEventsListDataResponse(response: Response<EventsOrder>): Resource<EventsOrder> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Resource.Success(result)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Same pattern. Does not change offset, so confirming an order leaves list paging where it
     * was.
     */
    private fun handleConfirmOrderDataResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Resource.Success(result)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Same pattern for the reply to proposed terms.
     */
    private fun handleProposeTermsDataResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Resource.Success(result)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Same pattern. The Success value holds the parsed SberBusinessPaymentUrl object.
     */
    private fun handleSberBusinessPaymentUrlDataResponse(response: Response<SberBusinessPaymentUrl>): Resource<SberBusinessPaymentUrl> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Resource.Success(result)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }
}
