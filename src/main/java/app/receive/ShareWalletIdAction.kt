/*
 * Handles the share-wallet-ID tap: logs an internal-info share event with action "Share WalletID",
 * then runs shareWalletId in the view model's scope.
 */
package app.receive

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.receive.ReceiveFragment
import kotlinx.coroutines.launch

class ShareWalletIdAction(private val fragment: ReceiveFragment) : Function0<Unit> {

  override fun invoke() {
    val viewModel = fragment.viewModel
    // The event name matches ShareLinkAction's; only the action value tells the two apart.
    viewModel.analytics.track(
      "wl_receive_internal_info_share",
      mapOf(Pair("currency", viewModel.currency), Pair("action", "Share WalletID")),
    )
    viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
      viewModel.shareWalletId()
    }
  }

}
