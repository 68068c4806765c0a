/*
 * Manages drivers: listing them, listing preferred groups, adding one, editing by numeric id and
 * changing the driver on an order identified by orderNumber. Each network method forwards fbToken,
 * then token, then its own arguments to the api unchanged. The two tokens come from getFbToken and
 * getToken.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.addDriver.JsonAddDriver
import com.bridarel.mobileapp.model.driver.DriversJson
import com.bridarel.mobileapp.model.driver.JsonPreferredGroups
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance
import okhttp3.ResponseBody
import retrofit2.Response

class DriversRepository(private val prefs: PreferenceProvider) {

    suspend fun getDrivers(fbToken: String, token: String): Response<DriversJson> =
        RetrofitInstance.api.getDriversList(
            fbToken, token
        )

    suspend fun getDriversPreferredGroups(fbToken: String, token: String):
            Response<JsonPreferredGroups> = RetrofitInstance.api.getDriversPreferredGroups(
                fbToken, token
    )

    suspend fun addDriver(fbToken: String, token: String, body: JsonObject):
            Response<JsonAddDriver> = RetrofitInstance.api.addDriver(
                fbToken, token, body
    )

    /**
     * Returns a raw ResponseBody, not a driver model, so the edited driver does not come back as a
     * typed object.
     */
    suspend fun editDriver(
        fbToken: String,
        token: String,
        id: Int,
        body: JsonObject
    ): Response<ResponseBody>  = RetrofitInstance.api.editDriver(
        fbToken, token, id, body
    )

    /**
     * The orderNumber is a String, unlike the Int id used by editDriver.
     */
    suspend fun changeDriver(fbToken: String,
                             token: String,
                             orderNumber: String,
                             body: JsonObject
    ): Response<ResponseBody> = RetrofitInstance.api.changeDriver(
        fbToken, token, orderNumber, body
    )

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()
}
