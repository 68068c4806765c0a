/*
 * Fetches geocoding data for a URL the caller supplies, through CoordinatesRepository, and
 * publishes it as a Resource. It posts Loading first, then Success for a 2xx response with a body,
 * otherwise Error. Any exception becomes Error(null, null).
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridarel.mobileapp.model.geoCoder.GeoJson
import com.bridarel.mobileapp.repository.CoordinatesRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import retrofit2.Response

class CoordinatesViewModel(val coordinatesRepository: CoordinatesRepository): ViewModel() {
    val geoDataListData = MutableLiveData<Resource<GeoJson>>()

    fun getGeoData(geoUrl: String) = viewModelScope.launch {
        geoDataListData.postValue(Resource.Loading())
        try {
            val geoUrls = coordinatesRepository.getCoordinates(geoUrl)
            geoDataListData.postValue(handleFaqResponse(geoUrls))
        } catch (e: Exception) {
            e.printStackTrace()
            geoDataListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Error carries both the response body and the error body, so for a non-2xx reply the observer
     * receives the server's error content.
     */
    private fun handleFaqResponse(response: Response<GeoJson>): Resource<GeoJson> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    fun clearGeoData() {
        // Direct assignment requires the main thread.
        geoDataListData.value = null
    }
}
