/*
 * Runs two requests in the view model's coroutine scope, adding a contractor and looking up bank
 * data by BIC, and publishes each outcome through its own LiveData as a Resource. Each request
 * posts Loading, then Success or Error. The clear methods reset a stream to null so a stale result
 * is not shown again.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.addContractor.JsonAddContractor
import com.bridarel.mobileapp.model.bankData.BankJson
import com.bridarel.mobileapp.repository.AddContractorRepository
import com.bridarel.mobileapp.utils.Resource

import kotlinx.coroutines.launch

import retrofit2.Response

class AddContractorViewModel(val addContractorRepository: AddContractorRepository) : ViewModel() {

    val addContractorListData: MutableLiveData<Resource<JsonAddContractor>> = MutableLiveData()
    val bankDataListData: MutableLiveData<Resource<BankJson>> = MutableLiveData()

    /**
     * getFbToken runs outside the try, so an exception it throws is not turned into an Error on
     * addContractorListData.
     */
    fun addContractor(token: String, body: JsonObject) =
        viewModelScope.launch {
            addContractorListData.postValue(Resource.Loading())
            val fbToken = getFbToken()
            try {
                val response = addContractorRepository.addContractor(
                    fbToken,
                    token,
                    body
                )
                addContractorListData.postValue(handleResponse(response))
            } catch (e:Exception) {
                e.printStackTrace()
                // A thrown exception, such as a network failure, yields an Error that carries
                // neither a body nor an error body.
                addContractorListData.postValue(Resource.Error(null, null))
            }
        }
    fun getBankData(bic:String,token: String) =
        viewModelScope.launch {
            bankDataListData.postValue(Resource.Loading())
            val fbToken = getFbToken()
            try {
                val response = addContractorRepository.getBankData(
                    fbToken,
                    bic,
                    token
                )
                bankDataListData.postValue(handleBankDataResponse(response))
            } catch (e:Exception) {
                e.printStackTrace()
                bankDataListData.postValue(Resource.Error(null, null))
            }
        }

    /**
     * Computed on each read, so a token stored later in the repository is picked up; a stored
     * "abc" reads as "Bearer abc".
     */
    val token get() = "Bearer "+addContractorRepository.getToken()
    fun getFbToken() = addContractorRepository.getFbToken()
    fun clearData(){
        // Assigning value takes effect at once and must happen on the main thread; a postValue
        // still queued by a running request can arrive after this and replace the null.
        addContractorListData.value=null
    }
    fun clearBankData(){
        bankDataListData.value=null
    }
    /**
     * Success needs both a 2xx status and a non-null body. A 2xx response with an empty body
     * becomes Error with both fields null, since Retrofit gives no error body for successful
     * responses; a 404 becomes Error(null, errorBody).
     */
    private fun handleResponse(response: Response<JsonAddContractor>):Resource<JsonAddContractor>{
        if(response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }
    private fun handleBankDataResponse(response: Response<BankJson>):Resource<BankJson>{
        if(response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }
}
