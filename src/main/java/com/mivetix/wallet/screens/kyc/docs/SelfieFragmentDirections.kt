/*
 * Builds the navigation action from the selfie step to the submit step, carrying resend and
 * editMode.
 */
package com.mivetix.wallet.screens.kyc.docs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.xgo.wallet.R

public class SelfieFragmentDirections private constructor() {
  private data class ActionSelfieToSubmit(
    public val resend: Int = 0,
    public val editMode: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_selfie_to_submit

    /**
     * A new Bundle is built on each read; with the defaults it holds resend 0 and editMode false.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("resend", this.resend)
        result.putBoolean("editMode", this.editMode)
        return result
      }
  }

  public companion object {
    /**
     * Returning NavDirections keeps the data class private to this file.
     */
    public fun actionSelfieToSubmit(resend: Int = 0, editMode: Boolean = false): NavDirections =
        ActionSelfieToSubmit(resend, editMode)
  }
}
