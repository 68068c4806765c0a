/*
 * Loads the organization list through RetrofitInstance.api. getToken and getFbToken let the caller
 * supply both tokens that getOrganizations needs.
 */
package com.bridarel.mobileapp.repository

import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.service.RetrofitInstance

class OrganizationsRepository(private val prefs: PreferenceProvider) {

    suspend fun getOrganizations(fbToken: String, token: String) =
        RetrofitInstance.api.getOrganizationsList(fbToken, token)

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()

}
