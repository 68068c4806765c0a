/*
 * Runs the driver API calls for the UI: listing drivers, listing preferred groups, adding, editing
 * and changing a driver. Each public call method launches a coroutine in viewModelScope and posts
 * Loading to its own LiveData. It then asks the repository for a token, calls the endpoint and
 * posts the outcome. The matching private handler turns the Retrofit Response into Success or
 * Error. Only changeDriversListData has a reset method.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.addDriver.JsonAddDriver
import com.bridarel.mobileapp.model.driver.DriversJson
import com.bridarel.mobileapp.model.driver.JsonPreferredGroups
import com.bridarel.mobileapp.repository.DriversRepository
import com.bridarel.mobileapp.utils.Resource

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Response

class DriversViewModel(
    val driversRepository: DriversRepository
) : ViewModel() {

    /**
     * Each of these five LiveData receives Loading, then exactly one Success or Error per launched
     * call, so observers can tell in-flight state from results.
     */
    val driversListData: MutableLiveData<Resource<DriversJson>> = MutableLiveData()
    val driversPreferredGroupsListData: MutableLiveData<Resource<JsonPreferredGroups>> = MutableLiveData()
    val addDriverListData: MutableLiveData<Resource<JsonAddDriver>> = MutableLiveData()
    val editDriversListData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    val changeDriversListData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    /**
     * The custom getter has no backing field, so every read asks the repository again rather than
     * caching a value.
     */
    val token get() = driversRepository.getToken()

    fun clearChangeDriversListData() {
        // Assigning value directly requires the main thread, and observers will receive null, so
        // they must tolerate it as a "nothing to show" state.
        changeDriversListData.value = null
    }

    fun getFbToken() = driversRepository.getFbToken()

    /**
     * getFbToken runs before the try block, so only the repository call and response handling are
     * covered by the catch; the returned Job lets callers cancel or join.
     */
    fun getDriverList(token: String) = viewModelScope.launch {
        driversListData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = driversRepository.getDrivers(fbToken, token)
            // postValue keeps only the latest pending value, so if the response arrives before the
            // main thread dispatches Loading, observers may never see Loading.
            driversListData.postValue(handleDriverResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            // Error with both arguments null marks a thrown exception, as opposed to an HTTP
            // failure, which carries the error body.
            driversListData.postValue(Resource.Error(null, null))
        }
    }

    fun getDriversPreferredGroups(token: String) = viewModelScope.launch {
        driversPreferredGroupsListData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = driversRepository.getDriversPreferredGroups(fbToken, token)
            driversPreferredGroupsListData.postValue(handleDriverPreferredGroupsResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            driversPreferredGroupsListData.postValue(Resource.Error(null, null))
        }
    }

    fun addDriver(token: String, body: JsonObject) = viewModelScope.launch {
        addDriverListData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = driversRepository.addDriver(fbToken, token, body)
            addDriverListData.postValue(handleAddDriverResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            addDriverListData.postValue(Resource.Error(null, null))
        }
    }

    fun editDriver(token: String, id: Int, body: JsonObject) = viewModelScope.launch {
        editDriversListData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = driversRepository.editDriver(fbToken, token, id, body)
            editDriversListData.postValue(handleEditDriverResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            editDriversListData.postValue(Resource.Error(null, null))
        }
    }

    fun changeDriver(token: String, orderNumber: String, body: JsonObject) = viewModelScope.launch {
        changeDriversListData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = driversRepository.changeDriver(fbToken, token, orderNumber, body)
            changeDriversListData.postValue(handleChangeDriverResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            changeDriversListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Success needs both a 2xx status and a non-null parsed body; anything else falls through to
     * Error.
     */
    private fun handleDriverResponse(response: Response<DriversJson>): Resource<DriversJson> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        // For example, a 200 with an empty body gives Error(null, null), while a 404 gives
        // Error(null, errorBody).
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Follows the same rule as handleDriverResponse: a successful status and a non-null body are
     * both required for Success.
     */
    private fun handleDriverPreferredGroupsResponse(response: Response<JsonPreferredGroups>): Resource<JsonPreferredGroups> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleAddDriverResponse(response: Response<JsonAddDriver>): Resource<JsonAddDriver> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Here the body is the raw ResponseBody, so Success hands observers an unparsed stream, which
     * can be read only once.
     */
    private fun handleEditDriverResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleChangeDriverResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }
}
