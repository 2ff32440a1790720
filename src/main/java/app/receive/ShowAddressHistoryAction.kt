/*
 * Click callback that logs an address-history event for the current currency, then navigates to
 * all addresses inside a view-model coroutine.
 */
package app.receive

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.receive.ReceiveFragment
import kotlinx.coroutines.launch

internal class ShowAddressHistoryAction(
  private val fragment: ReceiveFragment
) : Function0<Unit> {
  public override fun invoke() {
    with(fragment.viewModel) {
      analytics.track("wl_receive_address_history", mapOf(Pair("currency", currency)))
      // The event is logged before the launch, so it is recorded even when goToAllAddresses fails.
      viewModelScope.launch(exceptionHandler) {
          this@with.goToAllAddresses()
      }
    }
  }
}
