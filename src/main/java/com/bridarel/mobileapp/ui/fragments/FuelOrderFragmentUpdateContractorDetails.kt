/*
 * Fills the fragment's email and phone fields from a contractor, stores its id in companyId and
 * offers its emails as suggestions. Values are read on the calling coroutine, and view updates
 * switch to Dispatchers.Main.
 */
package com.bridarel.mobileapp.ui.fragments

import android.widget.ArrayAdapter
import com.bridarel.mobileapp.model.organization.Organization
import com.bridarel.mobileapp.utils.toEditable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FuelOrderFragment.updateContractorDetails(currentContractor: Organization?) {
    val fragment = this

    val emails = currentContractor?.emails

    // A null contractor or an empty email list leaves the email field blank.
    val email =
        if (emails.isNullOrEmpty()) ""
        else emails[0]

    val phone = currentContractor?.phone?.toEditable()
    companyId = currentContractor?.id

    withContext(Dispatchers.Main) {
        fragment.binding.emailEditText.setText(email.toEditable())
        fragment.binding.phoneEditText.setText(phone)

        // An empty but non-null list still gets an adapter; only null clears the suggestions.
        // Threshold 1 offers them after one typed character.
        val adapter =
            if (emails == null) null
            else ArrayAdapter(
                fragment.requireContext(), android.R.layout.simple_list_item_1, emails.toMutableList()
            )

        with(fragment.binding.emailEditText) {
            setThreshold(1)
            setAdapter(adapter)
        }
    }
}
