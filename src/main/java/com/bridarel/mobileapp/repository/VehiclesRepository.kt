/*
 * Lists, adds and edits vehicles through the shared Retrofit API; callers read token and fbToken
 * from the prefs-backed getters below and pass both into each call.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.addVehicle.JsonAddVehicle
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.model.vehicle.VehicleJson
import com.bridarel.mobileapp.service.RetrofitInstance
import okhttp3.ResponseBody
import retrofit2.Response

class VehiclesRepository (private val prefs: PreferenceProvider) {
    suspend fun getVehicles(fbToken: String, token: String): Response<VehicleJson> {
        return RetrofitInstance.api.getVehiclesList(fbToken,token)
    }

    /**
     * The reply is parsed into JsonAddVehicle by the Gson converter set up in RetrofitInstance,
     * while editVehicle returns the unparsed ResponseBody.
     */
    suspend fun addVehicle(fbToken: String, token: String,  body: JsonObject): Response<JsonAddVehicle> {
        return RetrofitInstance.api.addVehicle(fbToken,token, body)
    }

    suspend fun editVehicle(fbToken: String, token: String, id: Int, body: JsonObject): Response<ResponseBody> {
        return RetrofitInstance.api.editVehicle(fbToken,token, id, body)
    }

    /**
     * Each read goes to prefs, so a token changed elsewhere is seen on the next call.
     */
    val token: String
        get() = prefs.getToken()

    val fbToken: String
        get() = prefs.getFbToken()
}
