/*
 * Handles the share-address tap: logs a share event with action "Share Address" and the currency,
 * then runs shareAddress in the view model's scope.
 */
package app.receive

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.receive.ReceiveFragment
import kotlinx.coroutines.launch

class ShareAddressAction(private val fragment: ReceiveFragment) : Function0<Unit> {

  override fun invoke() {
    val viewModel = fragment.viewModel
    viewModel.analytics.track(
      "wl_receive_address_share",
      mapOf(Pair("currency", viewModel.currency), Pair("action", "Share Address")),
    )
    // Unlike the QR action, this launches without checking for a current address; errors go to the
    // exception handler.
    viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
      viewModel.shareAddress()
    }
  }

}
