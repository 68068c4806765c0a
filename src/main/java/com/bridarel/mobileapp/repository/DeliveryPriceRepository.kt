/*
 * Handles delivery pricing and the delivery addresses: getting a price, listing addresses, adding
 * one and choosing the main one. Callers read the tokens from getToken and getFbToken and pass
 * them in.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.deliveryPrice.DeliveryAddress
import com.bridarel.mobileapp.model.deliveryPrice.JsonDeliveryPrice
import com.bridarel.mobileapp.model.deliveryPrice.ListDeliveryAddresses
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance
import okhttp3.ResponseBody
import retrofit2.Response

class DeliveryPriceRepository(private val prefs: PreferenceProvider) {
    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()

    /**
     * Only fbToken is sent for pricing, so a price can be requested without the token from
     * getToken.
     */
    suspend fun getDeliveryPrice(fbToken: String, body: JsonObject):
            Response<JsonDeliveryPrice> = RetrofitInstance.api.getDeliveryPrice(
                fbToken, body
                )

    suspend fun getDeliveryAddresses(fbToken: String, token: String):
            Response<ListDeliveryAddresses> = RetrofitInstance.api.getDeliveryAddresses(
                fbToken, token
    )

    suspend fun addDeliveryAddress(fbToken: String, token: String, body: JsonObject):
    Response<DeliveryAddress> = RetrofitInstance.api.addDeliveryAddress(
                    fbToken, token, body
                    )

    /**
     * The idAddress is a String forwarded unchanged. The response body is raw, so only the status
     * signals success.
     */
    suspend fun setMainDeliveryAddress(fbToken: String, token: String, idAddress: String):
    Response<ResponseBody> = RetrofitInstance.api.setMainDeliveryAddress(
        fbToken, token, idAddress
    )
}
