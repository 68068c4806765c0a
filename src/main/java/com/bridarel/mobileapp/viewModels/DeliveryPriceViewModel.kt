/*
 * Loads delivery prices and manages a user's delivery addresses, exposing each request's progress
 * through its own LiveData. Each public request method launches a coroutine in viewModelScope that
 * posts Loading, reads a token from the repository, calls one repository endpoint and posts the
 * result. A private handler turns the Retrofit response into Success or Error. A thrown exception
 * instead posts Error with both fields null. The clear methods reset a stream to null so that
 * observers can drop a result they have already consumed.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.deliveryPrice.DeliveryAddress
import com.bridarel.mobileapp.model.deliveryPrice.JsonDeliveryPrice
import com.bridarel.mobileapp.model.deliveryPrice.ListDeliveryAddresses
import com.bridarel.mobileapp.repository.DeliveryPriceRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The repository supplies both the tokens and the network calls, so this class holds no
 * credentials of its own.
 */
class DeliveryPriceViewModel(val deliveryPriceRepository: DeliveryPriceRepository) : ViewModel() {

    /**
     * Each stream moves through Loading and then either Success or Error. It holds null before the
     * first request and after its clear method runs.
     */
    var deliveryPriceListData: MutableLiveData<Resource<JsonDeliveryPrice>> = MutableLiveData()
    var deliveryAddressesListData: MutableLiveData<Resource<ListDeliveryAddresses>> = MutableLiveData()
    var addDeliveryAddressData: MutableLiveData<Resource<DeliveryAddress>> = MutableLiveData()
    var setMainDeliveryAddressData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    fun getDeliveryPrice(body: JsonObject): Job = viewModelScope.launch {
        // postValue delivers on the main thread later. If the result is posted before that
        // happens, observers may see only the final value and never Loading.
        deliveryPriceListData.postValue(Resource.Loading())
        val userToken = getFbToken()

        try {
            val response = deliveryPriceRepository.getDeliveryPrice(userToken, body)
            deliveryPriceListData.postValue(handleAuthResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            // A bare Error with no body and no errorBody marks a thrown exception. Failed HTTP
            // responses instead carry their errorBody.
            deliveryPriceListData.postValue(Resource.Error(null, null))
        }
    }

    fun getDeliveryAddresses(token: String): Job = viewModelScope.launch {
        deliveryAddressesListData.postValue(Resource.Loading())
        val userToken = getFbToken()

        try {
            // The caller's token is sent together with the repository token, in that order.
            val response = deliveryPriceRepository.getDeliveryAddresses(userToken, token)
            deliveryAddressesListData.postValue(handleDeliveryAddressesListDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            deliveryAddressesListData.postValue(Resource.Error(null, null))
        }
    }

    fun addDeliveryAddress(token: String, body: JsonObject): Job = viewModelScope.launch {
        addDeliveryAddressData.postValue(Resource.Loading())
        val userToken = getFbToken()
        try {
            val response = deliveryPriceRepository.addDeliveryAddress(userToken, token, body)
            addDeliveryAddressData.postValue(handleAddDeliveryAddressDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            addDeliveryAddressData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * idAddress picks the address the repository marks as main. The result stream carries only the
     * raw response body.
     */
    fun setMainDeliveryAddress(token: String, idAddress: String): Job = viewModelScope.launch {
        setMainDeliveryAddressData.postValue(Resource.Loading())
        val userToken = getFbToken()
        try {
            val response = deliveryPriceRepository.setMainDeliveryAddress(userToken, token, idAddress)
            setMainDeliveryAddressData.postValue(handleSetMainDeliveryAddressDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            setMainDeliveryAddressData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * setValue must run on the main thread, and observers receive the null, so they must tolerate
     * it.
     */
    fun clearData(){
        deliveryPriceListData.value = null
    }

    fun clearAddDeliveryAddressData(){
        addDeliveryAddressData.value = null
    }

    fun clearSetMainDeliveryAddressData(){
        setMainDeliveryAddressData.value = null
    }

    fun getToken(): String = deliveryPriceRepository.getToken()

    fun getFbToken(): String = deliveryPriceRepository.getFbToken()


    /**
     * A 2xx response with a non-null body becomes Success. A 404 fails isSuccessful and yields
     * Error(null, errorBody). A 204 has a null body and a null errorBody, so it yields Error(null,
     * null), the same value an exception produces.
     */
    private fun handleAuthResponse(response: Response<JsonDeliveryPrice>): Resource<JsonDeliveryPrice> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * This follows the same rules as handleAuthResponse, applied to the address list.
     */
    private fun handleDeliveryAddressesListDataResponse(response: Response<ListDeliveryAddresses>): Resource<ListDeliveryAddresses> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * This follows the same rules, applied to the newly added address.
     */
    private fun handleAddDeliveryAddressDataResponse(response: Response<DeliveryAddress>): Resource<DeliveryAddress> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Any 2xx with content counts as Success, because the body is left unparsed.
     */
    private fun handleSetMainDeliveryAddressDataResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

}
