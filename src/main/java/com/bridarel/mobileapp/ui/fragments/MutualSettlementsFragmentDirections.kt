/*
 * Builds NavDirections objects for the two actions that leave the settlements list. Each private
 * data class pairs an action id with a Bundle holding one argument. Because the outer constructor
 * is private, the companion factory functions are the only way to create these objects.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bridarel.mobileapp.R

class MutualSettlementsFragmentDirections private constructor() {
  private data class ActionMutualSettlementsFragmentToMsDetailFragment(
    public val contractorId: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_mutualSettlementsFragment_to_msDetailFragment

    /**
     * A new Bundle is built on every call, holding contractorId as an Int.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("contractorId", this.contractorId)
        return result
      }
  }

  private data class ActionMutualSettlementsFragmentToModerationFragment(
    public val uuid: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_mutualSettlementsFragment_to_moderationFragment

    /**
     * The uuid is stored as a String under the key uuid.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }

  public companion object {
    public fun actionMutualSettlementsFragmentToMsDetailFragment(contractorId: Int): NavDirections =
        ActionMutualSettlementsFragmentToMsDetailFragment(contractorId)

    public fun actionMutualSettlementsFragmentToModerationFragment(uuid: String): NavDirections =
        ActionMutualSettlementsFragmentToModerationFragment(uuid)
  }
}
