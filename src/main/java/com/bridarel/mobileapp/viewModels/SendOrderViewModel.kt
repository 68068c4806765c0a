/*
 * Holds the state of a multi-screen order form and runs three network requests, exposing each
 * result as LiveData of Resource. Form input lives either in plain nullable vars or in private
 * MutableLiveData shown read-only, each with a setter and a clear method. sendOrder,
 * getOrganizationsList and getProfileData each post Loading, call a repository in viewModelScope,
 * then post Success or Error built by a matching handler. The token getter reads back whatever
 * setToken last stored in the send-order repository.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.deliveryPrice.DeliveryPriceAddress
import com.bridarel.mobileapp.model.driver.Driver
import com.bridarel.mobileapp.model.newOffers.NewOffer
import com.bridarel.mobileapp.model.order.Order
import com.bridarel.mobileapp.model.orderAnswer.JsonOrderAnswer
import com.bridarel.mobileapp.model.organization.OrganizationsJson
import com.bridarel.mobileapp.model.user.UserJson
import com.bridarel.mobileapp.model.vehicle.Vehicle
import com.bridarel.mobileapp.repository.OrganizationsRepository
import com.bridarel.mobileapp.repository.ProfileRepository
import com.bridarel.mobileapp.repository.SendOrderRepository
import com.bridarel.mobileapp.utils.Resource
import com.yandex.mapkit.geometry.Point
import kotlinx.coroutines.launch
import retrofit2.Response

class SendOrderViewModel(
    private val sendOrderRepository: SendOrderRepository,
    private val organizationsRepository: OrganizationsRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {


    /**
     * These three result holders are public MutableLiveData, so screens can also write them;
     * clearData and clearOrganizationsListData set them to null, and observers receive that null
     * like any other value.
     */
    val orderAnswerListData: MutableLiveData<Resource<JsonOrderAnswer>> = MutableLiveData()
    val organizationsListData: MutableLiveData<Resource<OrganizationsJson>> = MutableLiveData()
    val profileListData: MutableLiveData<Resource<UserJson>> = MutableLiveData()
    /**
     * Starts true and is reset to true only by clearFuelOrderData; nothing else in this class sets
     * it to false, so callers flip it.
     */
    var isFirstLaunch: Boolean = true

    private val _orderCopy = MutableLiveData<Order>()
    val orderCopy: LiveData<Order> = _orderCopy

    private val _orderOffer = MutableLiveData<NewOffer>()
    val orderOffer: LiveData<NewOffer> = _orderOffer

    private val _orderVehicle = MutableLiveData<Vehicle>()
    val orderVehicle: LiveData<Vehicle> = _orderVehicle

    private val _orderDriver = MutableLiveData<Driver>()
    val orderDriver: LiveData<Driver> = _orderDriver

    private val _orderQuantity = MutableLiveData<Int>()
    val orderQuantity: LiveData<Int> = _orderQuantity

    /**
     * This is an Int holder, separate from the Boolean var orderEqualToVehicle further down; the
     * two are set and cleared independently.
     */
    private val _isOrderEqualToVehicle = MutableLiveData<Int>()
    val isOrderEqualToVehicle: LiveData<Int> = _isOrderEqualToVehicle

    private val _deliveryPrice = MutableLiveData<DeliveryPriceAddress>()
    val deliveryPrice: LiveData<DeliveryPriceAddress> = _deliveryPrice

    /**
     * Stores the raw token; the token property below adds the prefix on each read, so "abc" is
     * returned as "Bearer abc".
     */
    fun setToken(token: String) {
        sendOrderRepository.token = token
    }

    /**
     * Setters and clear methods assign value, which LiveData requires on the main thread and
     * delivers to active observers at once; the request methods use postValue instead, which is
     * accepted from any thread and delivered later.
     */
    fun setOrderCopy(orderCopy: Order) {
        _orderCopy.value = orderCopy
    }

    fun clearCopyData() {
        _orderCopy.value = null
    }

    fun setOrderOffer(orderOffer: NewOffer) {
        // Observers get a null first, then the new offer
        _orderOffer.value = null
        _orderOffer.value = orderOffer
    }

    fun clearOrderOfferData() {
        _orderOffer.value = null

    }
    fun setOrderVehicle(orderVehicle: Vehicle) {
        _orderVehicle.value = orderVehicle
    }

    fun clearVehicleData() {
        _orderVehicle.value = null
    }

    fun clearOrganizationsListData() {
        organizationsListData.value = null
    }

    fun setOrderDriver(orderDriver: Driver) {
        _orderDriver.value = orderDriver
    }

    fun clearDriverData() {
        _orderDriver.value = null
    }

    fun setQuantityOrder(orderQuantity: Int) {
        _orderQuantity.value = orderQuantity
    }

    fun clearOrderQuantityData() {
        _orderQuantity.value = null
    }

    fun setIsOrderEqualToVehicle(isOrderEqualToVehicle: Int) {
        _isOrderEqualToVehicle.value = isOrderEqualToVehicle
    }
    fun clearIsOrderEqualToVehicle() {
        _isOrderEqualToVehicle.value = null
    }

    fun setDeliveryPrice(deliveryPriceAddress: DeliveryPriceAddress) {
        _deliveryPrice.value = deliveryPriceAddress
    }

    fun clearDeliveryPrice() {
        _deliveryPrice.value = null
    }


    val token: String
        get() = "Bearer ${sendOrderRepository.token}"

    /**
     * sendOrder and getProfileData read this before their request, while getOrganizationsList
     * takes the Firebase token as a parameter from the caller.
     */
    val fbToken: String
        get() = sendOrderRepository.fbToken

    /**
     * These vars are not observable, so screens must read them directly; every one is nulled by
     * clearFuelOrderData, and none of them is touched by the LiveData clear methods.
     */
    var contractorid: Int? = null
    var contractorName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var companyPhone: String? = null
    var selectedPosition: Int? = null
    var offerId: Int? = null
    var orderQuantityFinal: Double? = null
    var deliveryAddress: String? = null
    var deliveryDate: String? = null
    var orderDeliveryPrice: Double? = null
    var hoseThickness: Int? = null
    var hoseThicknessSelectedItemPosition: Int? = null
    var hoseLength: Int? = null
    var hasPump: Boolean? = null
    var comment: String? = null
    var privacyPolicy: Boolean? = null
    var privacyPolicyVehicle: Boolean? = null
    var driverId: Int? = null
    var vehicleId: Int? = null
    var deliveryType: String? = null
    var vehicleOwnershipTypeRequired: Boolean? = null
    var density: Double? = null
    var volumeLimitsMin: Double? = null
    var volumeLimitsMax: Double? = null
    var pricePerTonne: Int? = null
    var pointForSend: Point? = null
    var isPointForSendFromMap: Boolean? = null
    var isFromDeliveryChoice: Boolean? = null
    var orderEqualToVehicle: Boolean? = null
    var isOrderCopy: Boolean? = null
    var wasFuelOrderVehicle: Boolean? = null
    var wasFuelOrderDriver: Boolean? = null


    /**
     * Returns the launched Job. A response from the server goes through handleResponse, while any
     * thrown Exception becomes Error(null, null), so an observer can tell a thrown failure from an
     * HTTP error only by both fields being null.
     */
    fun sendOrder(token: String, body: JsonObject) =
        viewModelScope.launch {
            orderAnswerListData.postValue(Resource.Loading())
            val firebaseToken = fbToken
            try {
                val response = sendOrderRepository.sendOrder(firebaseToken, token, body)
                orderAnswerListData.postValue(handleResponse(response))
            } catch (t: Exception) {
                t.printStackTrace()
                orderAnswerListData.postValue(Resource.Error(null, null))
            }
        }

    /**
     * Both tokens are passed through unchanged, so the caller decides whether to supply the
     * prefixed token property or a raw value.
     */
    fun getOrganizationsList(
        fbToken: String,
        token: String
    ) =
        viewModelScope.launch {
            organizationsListData.postValue(Resource.Loading())
            try {
                val response = organizationsRepository.getOrganizations(fbToken, token)
                organizationsListData.postValue(handleOrganizationResponse(response))
            } catch (t: Exception) {
                t.printStackTrace()
                organizationsListData.postValue(Resource.Error(null, null))
            }
        }

    /**
     * Same Loading, then Success or Error sequence as sendOrder, posted to profileListData.
     */
    fun getProfileData(token: String) = viewModelScope.launch {
        profileListData.postValue(Resource.Loading())
        val firebaseToken = fbToken
        try {
            val response = profileRepository.getProfile(
                firebaseToken,
                token
            )
            profileListData.postValue(handleProfileResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            profileListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Resets only the order answer; organizations have their own clear method and the profile
     * result has none here.
     */
    fun clearData() {
        orderAnswerListData.value = null
    }

    /**
     * Does not reset the LiveData holders or orderAnswerListData, which need their own clear
     * calls; isFirstLaunch goes back to true so the flow behaves as freshly started.
     */
    fun clearFuelOrderData() {
        contractorid = null
        contractorName = null
        firstName = null
        lastName = null
        email = null
        companyPhone = null
        selectedPosition = null
        offerId = null
        orderQuantityFinal = null
        deliveryAddress = null
        deliveryDate = null
        orderDeliveryPrice = null
        hoseThickness = null
        hoseThicknessSelectedItemPosition = null
        hoseLength = null
        hasPump = null
        comment = null
        privacyPolicy = null
        privacyPolicyVehicle = null
        driverId = null
        vehicleId = null
        deliveryType = null
        vehicleOwnershipTypeRequired = null
        density = null
        volumeLimitsMin = null
        volumeLimitsMax = null
        pricePerTonne = null
        pointForSend = null
        isPointForSendFromMap = null
        isFromDeliveryChoice = null
        orderEqualToVehicle = null
        isOrderCopy = null
        wasFuelOrderVehicle = null
        wasFuelOrderDriver = null
        isFirstLaunch = true
    }

    /**
     * Success only when the HTTP status is 2xx and the body parsed to non-null. A 404 gives
     * Error(null, errorBody); a 2xx with an empty body falls through to Error with a null body.
     */
    private fun handleResponse(response: Response<JsonOrderAnswer>): Resource<JsonOrderAnswer> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Same rule as handleResponse applied to the organizations response: Success needs a 2xx
     * status and a non-null body, otherwise Error carries whatever body and errorBody exist.
     */
    private fun handleOrganizationResponse(response: Response<OrganizationsJson>): Resource<OrganizationsJson> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Same rule again for the profile response, so all three results follow one Success or Error
     * convention for observers.
     */
    private fun handleProfileResponse(response: Response<UserJson>): Resource<UserJson> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }
}
