/*
 * Fetches one detail record by id through the repository and reports the request's progress in
 * msDetailListData. Loading is posted before the call, and Success or Error is posted after it.
 * The getFbToken value is read inside the coroutine and passed along with the caller's id and
 * token.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridarel.mobileapp.model.msDetail.JsonMsDetail
import com.bridarel.mobileapp.repository.MsDetailRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import retrofit2.Response

class MsDetailViewModel(val msDetailRepository: MsDetailRepository) : ViewModel() {

    val msDetailListData = MutableLiveData<Resource<JsonMsDetail>>()

    /**
     * Each call starts a new coroutine that is cancelled with the ViewModel. A network or parsing
     * exception is caught and surfaces as an Error holding no body and no error body.
     */
    fun getMsDetailList(id: Int, token: String) = viewModelScope.launch {
        msDetailListData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = msDetailRepository.getMsDetail(fbToken, id, token)
            msDetailListData.postValue(handleDriverResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            msDetailListData.postValue(Resource.Error(null, null))
        }
    }

    fun getToken() = msDetailRepository.getToken()

    /**
     * setValue must run on the main thread. An earlier postValue still waiting to be delivered can
     * overwrite this null when it arrives.
     */
    fun clearData() {
        msDetailListData.value = null
    }

    fun getFbToken() = msDetailRepository.getFbToken()

    /**
     * Only a 2xx response with a non-null body becomes Success. A 2xx response with an empty body
     * becomes Error with both fields null.
     */
    private fun handleDriverResponse(response: Response<JsonMsDetail>): Resource<JsonMsDetail> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }
}
