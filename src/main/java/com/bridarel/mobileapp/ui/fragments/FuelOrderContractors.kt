/*
 * Fills the fragment's contractor list from organizations, dropping archived ones and those typed
 * "person", then sets up the contractor spinner on the main thread.
 */
package com.bridarel.mobileapp.ui.fragments

import com.bridarel.mobileapp.model.organization.OrganizationsJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FuelOrderFragment.loadContractors(organizationsJson: OrganizationsJson) {
    val organizations = organizationsJson.collection.filter {
        !it.archived
    }.filter {
        it.type != "person"
    }

    // Fills only an empty list, so repeat loads add nothing; a prompt comes first, and a duplicate
    // name overwrites the earlier map entry.
    if (contractorNameList.isNullOrEmpty()) {
        contractorNameList.add("Выберите контрагента")
        organizations.forEach {
            contractorNameList.add(it.name)
            currentContractors[it.name] = it
        }
    }

    withContext(Dispatchers.Main) {
        spinnerContractorsInit()
    }
}
