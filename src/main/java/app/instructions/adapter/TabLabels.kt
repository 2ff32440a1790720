/*
 * Looks up a tab label from a resource name of the form
 * fiat_receive_<walletType.id>_tab<number>_name; for example, tab 2 gives
 * fiat_receive_<id>_tab2_name. A null or 0 resource id yields an empty string instead of an error.
 */
package app.instructions.adapter

import app.support.ResourceStrings
import com.mivetix.wallet.screens.instruction.InstructionsWalletType

internal class TabLabels(
  val walletType: InstructionsWalletType,
  val strings: ResourceStrings
) {

  fun tabName(tabNr: Int): CharSequence = strings.fiatReceiveText("${walletType.id}_tab${tabNr}_name")

  private companion object {

    fun ResourceStrings.fiatReceiveText(name: String): CharSequence {
      val resource = getStringResourceId("fiat_receive_$name")
      return if (resource != null && resource != 0) {
        getString(resource)
      } else {
        ""
      }
    }

  }

}
