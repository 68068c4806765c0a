/*
 * Loads the user's contracts through ContractsRepository and exposes them as a Resource on one
 * LiveData. Two plain list streams hold a given contract list split by its archived flag. The
 * network call posts Loading, then Success or Error, and any exception becomes Error(null, null).
 * Callers pass an already loaded list to the filter methods, which post their results without a
 * network call, and clearData resets all three streams.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridarel.mobileapp.model.contracts.Contract
import com.bridarel.mobileapp.model.contracts.ContractsJson
import com.bridarel.mobileapp.repository.ContractsRepository
import com.bridarel.mobileapp.utils.Resource
import kotlinx.coroutines.launch
import retrofit2.Response

class ContractsViewModel(val contractsRepository: ContractsRepository): ViewModel() {
    val contractsListData = MutableLiveData<Resource<ContractsJson>>()
    val contractsActiveListData = MutableLiveData<List<Contract>>()
    val contractsArchiveListData = MutableLiveData<List<Contract>>()

    fun getContractsList(token: String) = viewModelScope.launch {
        contractsListData.postValue(Resource.Loading())
        val fbToken = getFbToken()
        try {
            val contracts = contractsRepository.getContracts(fbToken, token)
            contractsListData.postValue(handleContractResponse(contracts))
        } catch (e: Exception) {
            e.printStackTrace()
            contractsListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Posts only the contracts whose archived flag is false. The archive method posts the
     * complementary subset, so together the two split the input.
     */
    fun getActiveContractsList(currentContractsList: List<Contract>) {
        contractsActiveListData.postValue(handleActiveContract(currentContractsList))
    }

    fun getArchiveContractsList(currentContractsList: List<Contract>) {
        contractsArchiveListData.postValue(handleArchiveContract(currentContractsList))
    }

    /**
     * Posts the given list to the active stream unchanged, replacing any filtered result there.
     * The archive counterpart below does the same for the archive stream.
     */
    fun getChangeContractsList(currentContractsList: List<Contract>) {
        contractsActiveListData.postValue(changeContract(currentContractsList))
    }

    fun getChangeArchiveContractsList(currentContractsList: List<Contract>) {
        contractsArchiveListData.postValue(changeArchiveContract(currentContractsList))
    }

    fun getFbToken(): String {
        return contractsRepository.getFbToken()
    }

    /**
     * Uses direct assignment, so it must be called on the main thread. All three streams become
     * null together.
     */
    fun clearData() {
        contractsListData.value = null
        contractsActiveListData.value = null
        contractsArchiveListData.value = null
    }

    fun getToken(): String {
        return contractsRepository.getToken()
    }

    private fun handleActiveContract(currentContractsList: List<Contract>): List<Contract> {
        val newContractList: MutableList<Contract> = mutableListOf()
        // Example: contracts A(archived=false), B(true) and C(false) give [A, C] here and [B] in
        // handleArchiveContract. An empty input gives an empty list.
        for (contract in currentContractsList) {
            if (!contract.archived) {
                newContractList.add(contract)
            }
        }
        return newContractList
    }

    private fun handleArchiveContract(currentContractsList: List<Contract>): List<Contract> {
        val newContractList: MutableList<Contract> = mutableListOf()
        for (contract in currentContractsList) {
            if (contract.archived) {
                newContractList.add(contract)
            }
        }
        return newContractList
    }

    /**
     * A 2xx response with a null body becomes Error, not Success.
     */
    private fun handleContractResponse(response: Response<ContractsJson>): Resource<ContractsJson> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun changeArchiveContract(currentContractsList: List<Contract>): List<Contract> {
        return currentContractsList
    }

    private fun changeContract(currentContractsList: List<Contract>): List<Contract> {
        return currentContractsList
    }
}
