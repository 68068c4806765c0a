/*
 * Describes navigation from the contracts screen to the contract bottom sheet, with the chosen
 * Contract as its only argument. The companion factory builds the action, and getArguments packs
 * the contract under the key "contract" when navigation happens.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.contracts.Contract
import java.io.Serializable

class ContractsFragmentDirections private constructor() {
  private data class ActionContractsFragmentToBottomSheetContract(
    val contract: Contract
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_contractsFragment_to_bottomSheetContract

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Checked at runtime: Parcelable is used if Contract implements both, Serializable is the
        // fallback, and a Contract implementing neither makes getArguments throw.
        if (Parcelable::class.java.isAssignableFrom(Contract::class.java)) {
          result.putParcelable("contract", this.contract as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Contract::class.java)) {
          result.putSerializable("contract", this.contract as Serializable)
        } else {
          throw UnsupportedOperationException(Contract::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionContractsFragmentToBottomSheetContract(contract: Contract): NavDirections =
        ActionContractsFragmentToBottomSheetContract(contract)
  }
}
