/*
 * Builds the NavDirections objects for the moves away from the organizations screen. Each object
 * pairs an action id from R with a Bundle of arguments. Callers can only get these objects through
 * the companion functions, because the outer constructor and the argument-carrying classes are
 * private. Every getArguments call creates a new Bundle from the stored fields. The help bottom
 * sheet takes no arguments and uses ActionOnlyNavDirections.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.organization.OrganizationDetail
import java.io.Serializable

class OrganizationsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same uuid are equal, so repeated requests for one
   * organization compare the same.
   */
  private data class ActionOrganizationsFragmentToModerationFragment(
    public val uuid: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_organizationsFragment_to_moderationFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The receiving side looks the value up by this exact key string, so the key and the
        // argument name must stay in step.
        result.putString("uuid", this.uuid)
        return result
      }
  }

  private data class ActionOrganizationsFragmentToBottomSheetAddContractor(
    public val order: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_organizationsFragment_to_bottomSheetAddContractor

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("order", this.order)
        return result
      }
  }

  private data class ActionOrganizationsFragmentToContractorDetailFragment(
    public val ContractorDetail: OrganizationDetail
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_organizationsFragment_to_contractorDetailFragment

    /**
     * The isAssignableFrom checks below decide which cast runs, so the warning about casts that
     * may fail is silenced here.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check uses the declared OrganizationDetail class, not the runtime object, so the
        // same branch is taken on every call. Parcelable wins when a type implements both
        // interfaces. If it implements neither, the exception is thrown only when getArguments
        // runs, not when the directions are built.
        if (Parcelable::class.java.isAssignableFrom(OrganizationDetail::class.java)) {
          result.putParcelable("ContractorDetail", this.ContractorDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrganizationDetail::class.java)) {
          result.putSerializable("ContractorDetail", this.ContractorDetail as Serializable)
        } else {
          throw UnsupportedOperationException(OrganizationDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionOrganizationsFragmentToModerationFragment(uuid: String): NavDirections =
        ActionOrganizationsFragmentToModerationFragment(uuid)

    public fun actionOrganizationsFragmentToBottomSheetAddContractor(order: String): NavDirections
        = ActionOrganizationsFragmentToBottomSheetAddContractor(order)

    public
        fun actionOrganizationsFragmentToContractorDetailFragment(ContractorDetail:
        OrganizationDetail): NavDirections =
        ActionOrganizationsFragmentToContractorDetailFragment(ContractorDetail)

    public fun actionOrganizationsFragmentToBottomSheetHelpOrganizations(): NavDirections =
        ActionOnlyNavDirections(R.id.action_organizationsFragment_to_bottomSheetHelpOrganizations)
  }
}
