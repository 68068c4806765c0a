/*
 * Exposes organization detail and employee operations to the UI as LiveData channels, each holding
 * a Resource. Every public action launches a coroutine in viewModelScope, posts Loading, reads
 * fbToken from the repository, awaits the matching repository call and posts the Resource built by
 * a private handler. Any exception thrown by the call posts Error(null, null) instead. The clear
 * functions reset a channel with a synchronous value assignment, so they must run on the main
 * thread. The email list is separate UI state that only the set and clear functions change.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.employee.AddEmployeeServerAnswer
import com.bridarel.mobileapp.model.employee.EmployeeTintJson
import com.bridarel.mobileapp.model.organization.OrganizationDetail
import com.bridarel.mobileapp.repository.OrganizationsDetailRepository
import com.bridarel.mobileapp.utils.Resource

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * The repository is passed in from outside and supplies both the network calls and the stored
 * tokens.
 */
class OrganizationsDetailViewModel(
    val organizationsDetail: OrganizationsDetailRepository
) : ViewModel() {

    /**
     * Observers of each channel see Loading first, then Success or Error. After the matching clear
     * function runs, they see null.
     */
    val organizationDetailListData = MutableLiveData<Resource<OrganizationDetail>>()
    val serverAnswerListData = MutableLiveData<Resource<AddEmployeeServerAnswer>>()
    val makeSignerListData = MutableLiveData<Resource<ResponseBody>>()
    val updateEmployeeListData = MutableLiveData<Resource<ResponseBody>>()
    val responseListData = MutableLiveData<Resource<ResponseBody>>()
    val employeeTintListData = MutableLiveData<Resource<EmployeeTintJson>>()

    /**
     * Null marks a cleared list, which is different from an empty list passed to setEmails.
     */
    private val _emailList = MutableLiveData<List<String>?>()
    val emailList: LiveData<List<String>?> = _emailList

    /**
     * These getters query the repository on every access rather than caching a value.
     */
    val fbToken get() = organizationsDetail.getFbToken()
    val token get() = organizationsDetail.getToken()
    /**
     * Returns a snapshot of the current value, so it can be null before setEmails is called or
     * after clearEmailList.
     */
    val emails get() = _emailList.value

    fun setEmails(emails: List<String>) {
        _emailList.value = emails
    }

    fun clearEmailList() {
        _emailList.value = null
    }

    /**
     * Only the detail channel is reset here. The add-employee and tint channels have no clear
     * function.
     */
    fun clearData() {
        organizationDetailListData.value = null
    }

    fun clearUpdateListData() {
        updateEmployeeListData.value = null
    }

    fun clearEditListData() {
        responseListData.value = null
    }

    fun clearMakeSignerListData() {
        makeSignerListData.value = null
    }

    /**
     * postValue is used so the result can be delivered from any thread. The returned Job lets the
     * caller cancel or await the request.
     */
    fun getEmployeeTint(token: String) = viewModelScope.launch {
        employeeTintListData.postValue(Resource.Loading())
        // The token is read once, before the try block, and that same value is sent with the
        // request.
        val fbToken = fbToken
        try {
            val response = organizationsDetail.getEmployeeTint(
                fbToken = fbToken,
                token = token
            )
            employeeTintListData.postValue(handleAddEmployeeTintResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            employeeTintListData.postValue(Resource.Error(null, null))
        }
    }

    fun getOrganizationDetail(id: Int, token: String) = viewModelScope.launch {
        organizationDetailListData.postValue(Resource.Loading())
        val fbToken = fbToken
        try {
            val response = organizationsDetail.getContractorDetail(fbToken, id=id, token=token)
            organizationDetailListData.postValue(handleOrganizationDetailResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            organizationDetailListData.postValue(Resource.Error(null, null))
        }
    }

    fun addEmployee(token: String, id: Int, body: JsonObject) = viewModelScope.launch {
        serverAnswerListData.postValue(Resource.Loading())
        val fbToken = fbToken
        try {
            val response = organizationsDetail.addEmployee(fbToken, token = token, id = id, body = body)
            serverAnswerListData.postValue(handleAddEmployeeResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            serverAnswerListData.postValue(Resource.Error(null, null))
        }
    }

    fun makeSigner(token: String, id: Int, employeeUuid: String) = viewModelScope.launch {
        makeSignerListData.postValue(Resource.Loading())
        val fbToken = fbToken
        try {
            val response = organizationsDetail.makeSigner(
                fbToken,
                token = token,
                id = id,
                employeeUuid = employeeUuid
            )
            makeSignerListData.postValue(handleMakeSignerResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            makeSignerListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Here the contractor id is passed as contractorId, while the other calls name it id.
     */
    fun updateEmployee(token: String, contractorId:Int, employeeUuid: String, body: JsonObject) = viewModelScope.launch {
        updateEmployeeListData.postValue(Resource.Loading())
        val fbToken = fbToken
        try{
            val response = organizationsDetail.updateEmployee(fbToken, token=token, contractorId=contractorId, employeeUuid = employeeUuid, body=body)
            updateEmployeeListData.postValue(handleUpdateResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            updateEmployeeListData.postValue(Resource.Error(null, null))
        }
    }

    fun editContractor(token: String, id: Int, body: JsonObject) = viewModelScope.launch {
        responseListData.postValue(Resource.Loading())
        val fbToken = fbToken
        try {
            val response = organizationsDetail.editContractor(fbToken, token = token, id = id, body = body)
            responseListData.postValue(handleResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            responseListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Success requires both a 2xx status and a non-null body. For example, a 404 gives Error(null,
     * errorBody), and a 204 with no body gives Error(null, null), because Retrofit's errorBody is
     * null on successful responses.
     */
    private fun handleOrganizationDetailResponse(
        response: Response<OrganizationDetail>
    ): Resource<OrganizationDetail> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleAddEmployeeResponse(
        response: Response<AddEmployeeServerAnswer>
    ): Resource<AddEmployeeServerAnswer> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleMakeSignerResponse(
        response: Response<ResponseBody>
    ): Resource<ResponseBody> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * This handler uses an explicit null check inside let, but it behaves the same as the
     * safe-call handlers above.
     */
    private fun handleUpdateResponse(
        response: Response<ResponseBody>
    ): Resource<ResponseBody>{
        if (response.isSuccessful) {
            response.body().let {
                if (it != null) {
                    return Resource.Success(it)
                }
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Maps the edit-contractor response by the same rule: a 2xx status with a body becomes
     * Success, and anything else becomes Error.
     */
    private fun handleResponse(
        response: Response<ResponseBody>
    ): Resource<ResponseBody>{
        if (response.isSuccessful) {
            response.body().let {
                if (it != null) {
                    return Resource.Success(it)
                }
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }
    /**
     * The tint handler follows the same rule, so a successful response with an empty body still
     * becomes an Error.
     */
    private fun handleAddEmployeeTintResponse(
        response: Response<EmployeeTintJson>
    ): Resource<EmployeeTintJson>{
        if (response.isSuccessful) {
            response.body().let {
                if (it != null) {
                    return Resource.Success(it)
                }
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }
}
