/*
 * Loads the list for the caller's token and publishes its state in msListData. Loading comes
 * first, then Success or Error. The getFbToken value is taken from the repository on every request
 * and sent along with the token.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridarel.mobileapp.model.mutualSettlement.MsJson
import com.bridarel.mobileapp.repository.MsRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import retrofit2.Response

class MsViewModel(val msRepository: MsRepository) : ViewModel() {

    val msListData = MutableLiveData<Resource<MsJson>>()

    /**
     * An exception from the repository call becomes Error(null, null), so observers cannot tell it
     * apart from an empty successful response.
     */
    fun getMsList(token: String) = viewModelScope.launch {
        msListData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val response = msRepository.getMs(fbToken, token)
            msListData.postValue(handleDriverResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            msListData.postValue(Resource.Error(null, null))
        }
    }

    fun getToken() = msRepository.getToken()

    fun getFbToken() = msRepository.getFbToken()

    /**
     * A failed HTTP status yields Error carrying Retrofit's errorBody, which lets observers read
     * the server's error payload.
     */
    private fun handleDriverResponse(response: Response<MsJson>): Resource<MsJson> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

}
