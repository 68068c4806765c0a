/*
 * Looks up contractor data for the given inn through InnRepository and publishes Loading, then
 * Success or Error, on newContractorListData. Any exception from the request is printed and turned
 * into an Error that carries nulls.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridarel.mobileapp.model.innData.InnJson
import com.bridarel.mobileapp.repository.InnRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import retrofit2.Response

class InnViewModel(
    val innRepository: InnRepository
) : ViewModel() {

    val newContractorListData = MutableLiveData<Resource<InnJson>>()

    fun getToken() = "Bearer ${innRepository.getToken()}"
    fun getFbToken() = innRepository.getFbToken()

    fun getInnData(inn: String, token: String) = viewModelScope.launch {
    newContractorListData.postValue(Resource.Loading())
    // Read outside the try, so only the request and the response mapping are covered by the catch.
    val fbToken = getFbToken()
    try {
        val response = innRepository.getInnData(fbToken, inn, token)
        newContractorListData.postValue(handleDriverResponse(response))
    } catch (e: Exception) {
        e.printStackTrace()
        newContractorListData.postValue(Resource.Error(null, null))
    }
}

    /**
     * Resets the LiveData with setValue, so observers see null right away and the call must run on
     * the main thread.
     */
    fun clearData() {
        newContractorListData.value = null
    }

    /**
     * Gives Success only for a successful response whose body is not null. Otherwise the body and
     * error body are wrapped in Error.
     */
    private fun handleDriverResponse(response: Response<InnJson>): Resource<InnJson> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Resource.Success(result)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }
}
