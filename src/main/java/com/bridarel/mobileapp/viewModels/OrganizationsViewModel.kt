/*
 * Loads organizations for the given tokens into organizationsListData as Loading, then Success or
 * Error. It also splits a caller-supplied list into active and archived contractors by their
 * archived flag. Each split is published in its own LiveData. The change methods republish a
 * caller's list unchanged into the same two streams. clearData resets all three streams together.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridarel.mobileapp.model.organization.Organization
import com.bridarel.mobileapp.model.organization.OrganizationsJson
import com.bridarel.mobileapp.repository.OrganizationsRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import retrofit2.Response

class OrganizationsViewModel(val organizationsRepository: OrganizationsRepository) :
    ViewModel() {

    val organizationsListData = MutableLiveData<Resource<OrganizationsJson>>()
    val contractorsActiveListData = MutableLiveData<MutableList<Organization>>()
    val contractorsArchiveListData = MutableLiveData<MutableList<Organization>>()

    /**
     * Unlike the token getters below, both tokens come from the caller. Any exception from the
     * repository becomes Error(null, null).
     */
    fun getOrganizationsList(fbToken: String, token: String) = viewModelScope.launch {
        organizationsListData.postValue(Resource.Loading())
        try {
            val response = organizationsRepository.getOrganizations(fbToken, token)
            organizationsListData.postValue(handleOrganizationResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            organizationsListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * A custom getter with no backing field, so every read calls the repository again.
     */
    val token get() = organizationsRepository.getToken()

    val fbToken get() = organizationsRepository.getFbToken()

    /**
     * The filtering runs on the calling thread; only delivery to observers is posted to the main
     * thread.
     */
    fun getActiveContractorsList(currentContractorsList: MutableList<Organization>) {
        contractorsActiveListData.postValue(handleActiveContractor(currentContractorsList))
    }

    fun getArchiveContractorsList(currentContractorsList: MutableList<Organization>) {
        contractorsArchiveListData.postValue(handleArchiveContractor(currentContractorsList))
    }

    /**
     * This posts the given list object itself into the active stream. Later changes to that list
     * are visible to anyone holding the posted value.
     */
    fun getChangeContractorsList(currentContractorsList: MutableList<Organization>) {
        contractorsActiveListData.postValue(changeContractor(currentContractorsList))
    }

    fun getChangeArchiveContractorsList(currentContractorsList: MutableList<Organization>) {
        contractorsArchiveListData.postValue(changeArchiveContractor(currentContractorsList))
    }

    /**
     * All three values are set synchronously here, so this must run on the main thread.
     */
    fun clearData() {
        organizationsListData.value = null
        contractorsActiveListData.value = null
        contractorsArchiveListData.value = null
    }

    private fun handleOrganizationResponse(response: Response<OrganizationsJson>): Resource<OrganizationsJson> {
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(it)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Keeps input order. For [A(archived=false), B(true), C(false)] the result is [A, C]; an empty
     * input gives a new empty list.
     */
    private fun handleActiveContractor(currentContractorsList: List<Organization>): MutableList<Organization> {
        val resultList = mutableListOf<Organization>()
        for (driver in currentContractorsList) {
            if (!driver.archived) {
                resultList.add(driver)
            }
        }
        return resultList
    }

    /**
     * This is the complement of handleActiveContractor, so each organization lands in exactly one
     * of the two lists. For the same input [A, B, C] it returns [B].
     */
    private fun handleArchiveContractor(currentContractorsList: List<Organization>): MutableList<Organization> {
        val resultList = mutableListOf<Organization>()
        for (driver in currentContractorsList) {
            if (driver.archived) {
                resultList.add(driver)
            }
        }
        return resultList
    }

    /**
     * Returns its argument as is, with no copy and no filtering.
     */
    private fun changeContractor(currentContractorsList: MutableList<Organization>) =
        currentContractorsList

    private fun changeArchiveContractor(currentContractorsList: MutableList<Organization>) =
        currentContractorsList


}
