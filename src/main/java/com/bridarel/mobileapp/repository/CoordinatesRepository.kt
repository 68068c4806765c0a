/*
 * Fetches geocoding results for a URL built by the caller. It needs no preferences, so no tokens
 * go with the request.
 */
package com.bridarel.mobileapp.repository

import com.bridarel.mobileapp.model.geoCoder.GeoJson
import com.bridarel.mobileapp.service.RetrofitInstance
import retrofit2.Response

class CoordinatesRepository {

    suspend fun getCoordinates(geoUrl: String): Response<GeoJson> =
        RetrofitInstance.api.getCoordinates(
            geoUrl
        )
}
