/*
 * Loads, adds and edits vehicles through VehiclesRepository, and each operation publishes to its
 * own LiveData so list, add and edit results can be observed independently. Every request posts
 * Loading first and runs in viewModelScope with the repository's fbToken. It then posts Success
 * only for a successful response with a non-null body. Other responses become Error holding the
 * body and error body, and exceptions become Error with both null. Results stay in the LiveData
 * until cleared.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.addVehicle.JsonAddVehicle
import com.bridarel.mobileapp.model.vehicle.VehicleJson
import com.bridarel.mobileapp.repository.VehiclesRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class VehiclesViewModel(
    val vehiclesRepository: VehiclesRepository
) : ViewModel() {

    val vehiclesListData: MutableLiveData<Resource<VehicleJson>> = MutableLiveData()
    val addVehicleListData: MutableLiveData<Resource<JsonAddVehicle>> = MutableLiveData()
    val editVehicleListData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    /**
     * Returns the raw stored token with no Bearer prefix, unlike getToken in the send view models.
     */
    fun getToken(): String {
        return vehiclesRepository.token
    }

    fun getFbToken(): String {
        return vehiclesRepository.fbToken
    }

    fun getVehiclesList(token: String) = viewModelScope.launch {
        vehiclesListData.postValue(Resource.Loading())
        val fbToken = getFbToken()

        try {
            val response = vehiclesRepository.getVehicles(fbToken, token)
            vehiclesListData.postValue(handleVehicleResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            vehiclesListData.postValue(Resource.Error(null, null))
        }

    }

    /**
     * Only the list result has a clear method, and the add and edit results keep their last value;
     * assigning value directly requires the main thread.
     */
    fun clearVehiclesListData() {
        vehiclesListData.value = null
    }

    fun addVehicle(token: String, body: JsonObject) = viewModelScope.launch {
        addVehicleListData.postValue(Resource.Loading())
        val fbToken = getFbToken()

        try {
            val response = vehiclesRepository.addVehicle(fbToken, token, body)
            addVehicleListData.postValue(handleAddVehicleResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            addVehicleListData.postValue(Resource.Error(null, null))
        }

    }

    /**
     * The parameter order here puts token before id, while the repository receives fbToken, token,
     * id, body.
     */
    fun editVehicle(token: String, id: Int, body: JsonObject) = viewModelScope.launch {
        editVehicleListData.postValue(Resource.Loading())
        val fbToken = getFbToken()

        try {
            val response = vehiclesRepository.editVehicle(fbToken, token, id, body)
            editVehicleListData.postValue(handleEditVehicleResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            editVehicleListData.postValue(Resource.Error(null, null))
        }

    }

    private fun handleVehicleResponse(response: Response<VehicleJson>): Resource<VehicleJson> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleAddVehicleResponse(response: Response<JsonAddVehicle>): Resource<JsonAddVehicle> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * The three handlers differ only in body type; a successful reply with no body still yields
     * Error.
     */
    private fun handleEditVehicleResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

}
