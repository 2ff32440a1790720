/*
 * Describes navigation from the off-chain send screen to the completion screen. arguments packs
 * the six values into a Bundle under their property names, and actionId names the navigation
 * action to run.
 */
package app.send.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.xgo.wallet.R

data class SendOffchainToCompleteAction(
  val code: String,
  val amount: String,
  val address: String,
  val fee: String,
  val received: String,
  val isSecured: Boolean
) : NavDirections {
  /**
   * A new Bundle is built on every read, so changing a returned Bundle does not affect later
   * reads.
   */
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("code", this.code)
    result.putString("amount", this.amount)
    result.putString("address", this.address)
    result.putString("fee", this.fee)
    result.putString("received", this.received)
    result.putBoolean("isSecured", this.isSecured)
    return result
  }

  public override val actionId: Int get() {
    return R.id.action_sendOffchainFragment_to_sendCompleteFragment
  }

  /**
   * Overrides the data-class default so that the label names the navigation action rather than
   * this class.
   */
  public override fun toString(): String {
    return "ActionSendOffchainFragmentToSendCompleteFragment(code=" + code + ", amount=" + amount +
        ", address=" + address + ", fee=" + fee + ", received=" + received + ", isSecured=" + isSecured + ")"
  }
}
