/*
 * Fills the add-contractor bottom sheet from lookup results. One function copies a bank's name and
 * correspondent account into its fields, and the other copies a company's details, organisation
 * type and signing person. Both build Editable values on the caller's context and then switch to
 * Dispatchers.Main for every view write, so they must be called from a coroutine. The contractor
 * function also stores the manager on the fragment, and whether that manager is null decides if
 * the signer block is shown.
 */
package com.bridarel.mobileapp.components

import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.bankData.BankJson
import com.bridarel.mobileapp.model.innData.InnJson
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.toEditable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setBankRequisitesCoroutine(bankData: BankJson, fragment: BottomSheetAddContractor) = with(fragment) {
    val bankName = bankData.name.toEditable()
    val bankCorAccount = bankData.correspondentAccount.toEditable()

    withContext(Dispatchers.Main) {
        binding.contractorBankNameEditText.setText(bankName)
        binding.contractorCorAccountEditText.setText(bankCorAccount)
    }
}

suspend fun setNewContractorCoroutine(contractorData: InnJson, fragment: BottomSheetAddContractor) = with(fragment) {
    var lastName = ""
    var firstName = ""
    var middleName = ""
    var position = ""

    val name = contractorData.fullName.toEditable()
    val shortName = contractorData.name.toEditable()
    val ogrn = contractorData.ogrn.toEditable()
    val kpp = contractorData.kpp.toEditable()
    val okpo = contractorData.okpo.toEditable()
    val okved = contractorData.okved.toEditable()
    val addressLegal = contractorData.address.toEditable()
    // Maps known API types to display labels: "company" becomes "Юр. лицо" and "entrepreneur"
    // becomes "ИП". Any other value passes through unchanged.
    val orgType = when (contractorData.type) {
        "company" -> "Юр. лицо"
        "entrepreneur" -> "ИП"
        else -> contractorData.type
    }

    // Stored on the fragment rather than in a local, and its null state alone decides whether the
    // signer section below is shown and filled.
    manager = contractorData.manager

    val signer = contractorData.signer

    // The names start empty, are filled from the manager, and are then overwritten by the signer
    // when one exists.
    manager?.run {
        lastName = this.lastName
        firstName = this.firstName
        middleName = this.middleName
        position = this.position
    }

    // Signer data takes precedence over manager data
    signer?.run {
        lastName = this.lastName
        firstName = this.firstName
        middleName = this.middleName
        position = this.position
    }

    withContext(Dispatchers.Main) {
        // With no manager, the signer block is neither shown nor filled, even when signer names
        // were collected above.
        if (manager != null) {
            binding.signerWrapper.show()

            binding.lastNameAddContractorEditText.setText(lastName.toEditable())
            binding.firstNameEditText.setText(firstName.toEditable())
            binding.middleNameEditText.setText(middleName.toEditable())
            binding.positionTypeEditText.setText(position.toEditable())

            genderTypeInit()

            // Both focus and click open the picker, so the date can be chosen when the field first
            // gains focus and also when it is tapped while already focused.
            binding.positionDateEditText.setOnFocusChangeListener { _, f ->
                if (f) {
                    openDatePicker(binding.positionDateEditText)
                }
            }

            binding.positionDateEditText.setOnClickListener {
                openDatePicker(binding.positionDateEditText)
            }

            binding.credentialsDateEditText.setOnFocusChangeListener { _, f ->
                if (f) {
                    openDatePicker(binding.credentialsDateEditText)
                }
            }

            binding.credentialsDateEditText.setOnClickListener {
                openDatePicker(binding.credentialsDateEditText)
            }
        }

        binding.contractorNameEditText.setText(name)
        binding.contractorShortNameEditText.setText(shortName)
        binding.contractorOgrnEditText.setText(ogrn)
        binding.contractorKppEditText.setText(kpp)
        binding.contractorOkpoEditText.setText(okpo)
        binding.contractorOkvedEditText.setText(okved)
        binding.contractorAddressLegalEditText.setText(addressLegal)

        // Only the two mapped labels check a button. For example, "entrepreneur" checks
        // entrepreneurButton, while an unmapped type leaves the toggle group as it was.
        if (orgType != null) {
            when (orgType) {
                "Юр. лицо" -> binding.toggleButtonOrgType.check(R.id.companyButton)
                "ИП" -> binding.toggleButtonOrgType.check(R.id.entrepreneurButton)
            }
        }
    }
}
