/*
 * Forwards contractor and employee operations to RetrofitInstance.api and exposes the stored
 * tokens for callers to pass back in. The methods are thin suspend wrappers with no state and no
 * error handling.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance

class OrganizationsDetailRepository(private val prefs: PreferenceProvider) {

    suspend fun getEmployeeTint(fbToken: String, token: String) =
        RetrofitInstance.api.getEmployeeTint(fbToken, token)

    /**
     * Unlike the other methods here, this one takes the session token after the id, in the same
     * order the API method expects.
     */
    suspend fun getContractorDetail(fbToken: String, id: Int, token: String) =
        RetrofitInstance.api.getContractorDetail(fbToken, id, token)

    suspend fun addEmployee(fbToken: String, token: String, id: Int, body: JsonObject) =
        RetrofitInstance.api.addEmployee(fbToken, token, id, body)

    suspend fun makeSigner(fbToken: String, token: String, id: Int, employeeUuid: String) =
        RetrofitInstance.api.makeSigner(fbToken, token, id, employeeUuid)

    /**
     * The contractorId, the employeeUuid and the body are all forwarded unchanged.
     */
    suspend fun updateEmployee(
        fbToken: String,
        token: String,
        contractorId: Int,
        employeeUuid: String,
        body: JsonObject
    ) =
        RetrofitInstance.api.updateEmployee(fbToken, token, contractorId, employeeUuid, body)

    suspend fun editContractor(fbToken: String, token: String, id: Int, body: JsonObject) =
        RetrofitInstance.api.editContractor(fbToken, token, id, body)

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()

}
