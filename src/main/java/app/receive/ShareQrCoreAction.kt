/*
 * Click callback that logs a share event tagged QRCore for the current currency. It then runs
 * showUserIdQr in a view-model coroutine, and that coroutine's errors go to exceptionHandler.
 */
package app.receive

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.receive.ReceiveFragment
import kotlinx.coroutines.launch

internal class ShareQrCoreAction(
  private val fragment: ReceiveFragment
) : Function0<Unit> {
  public override fun invoke() {
    with(fragment.viewModel) {
      analytics.track("wl_receive_address_share", mapOf(Pair("currency", currency),
          Pair("action", "QRCore")))
      viewModelScope.launch(exceptionHandler) {
          // this@with selects the view model rather than the coroutine's own receiver.
          this@with.showUserIdQr()
      }
    }
  }
}
