/*
 * Click callback that logs a share event tagged QRWalletID for the current currency. It then runs
 * showWalletIdQr in a view-model coroutine, and that coroutine's failures go to exceptionHandler.
 */
package app.receive

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.receive.ReceiveFragment
import kotlinx.coroutines.launch

internal class ShareWalletIdQrAction(
  private val fragment: ReceiveFragment
) : Function0<Unit> {
  public override fun invoke() {
    with(fragment.viewModel) {
      analytics.track("wl_receive_address_share", mapOf(Pair("currency", currency),
          Pair("action", "QRWalletID")))
      viewModelScope.launch(exceptionHandler) {
          // this@with refers to the view model, not to the coroutine scope inside launch.
          this@with.showWalletIdQr()
      }
    }
  }
}
