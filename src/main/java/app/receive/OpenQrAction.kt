/*
 * Handles the open-QR tap: when a current address exists, logs a share event with action "Open QR"
 * and the currency, then shows that address's QR. A null address does nothing, not even tracking.
 */
package app.receive

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.receive.ReceiveFragment
import kotlinx.coroutines.launch

class OpenQrAction(private val fragment: ReceiveFragment) : Function0<Unit> {

  override fun invoke() {
    val viewModel = fragment.viewModel
    viewModel.currentAddress.value?.let { address ->
      viewModel.analytics.track(
        "wl_receive_address_share",
        mapOf(Pair("currency", viewModel.currency), Pair("action", "Open QR")),
      )
      // Failures in showAddressQr go to the view model's exception handler, not to the tap
      // handler.
      viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
        viewModel.showAddressQr(address)
      }
    }
  }

}
