/*
 * Routes order listing, lookup and order actions to RetrofitInstance.api. The caller reads the
 * tokens from PreferenceProvider beforehand and passes them in. Each method forwards its arguments
 * unchanged and adds no retries or error handling, so exceptions from the API call reach the
 * caller.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance

class OrdersRepository(private val prefs: PreferenceProvider) {

    /**
     * Filtered paging: offset and limit pass through as given, together with the status list.
     * getOrdersPageList below does the same paging without a status filter.
     */
    suspend fun getOrders(
        fbToken: String, offset: Int, limit: Int, status: List<String>, token: String
    ) = RetrofitInstance.api.getOrdersFilterList(fbToken, offset, limit, status, token)

    suspend fun getOrdersPageList(fbToken: String, offset: Int, limit: Int, token: String) =
        RetrofitInstance.api.getOrdersPageList(fbToken, offset, limit, token)

    suspend fun getCurrentOrder(fbToken: String, token: String, number: String) =
        RetrofitInstance.api.getCurrentOrder(fbToken, token, number)

    suspend fun cancelOrder(fbToken: String, token: String, number: String) =
        RetrofitInstance.api.cancelOrder(fbToken, token, number)

    suspend fun getEventsOrder(fbToken: String, token: String, orderNumber: String) =
        RetrofitInstance.api.getEventsOrder(fbToken, token, orderNumber)

    suspend fun confirmOrder(fbToken: String, token: String, orderNumber: String) =
        RetrofitInstance.api.confirmOrder(fbToken, token, orderNumber)

    /**
     * The JsonObject body is sent exactly as the caller built it; nothing here checks its fields.
     */
    suspend fun proposeTerms(
        fbToken: String,
        token: String,
        orderNumber: String,
        body: JsonObject
    ) =
        RetrofitInstance.api.proposeTerms(fbToken, token, orderNumber, body)

    suspend fun getSberBusinessPaymentUrl(fbToken: String, token: String) =
        RetrofitInstance.api.getSberBusinessPaymentUrl(fbToken, token)

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()

}
