/*
 * Handles the share-link tap: logs an internal-info share event with action "Share link" and the
 * currency, then runs shareUserId in the view model's scope.
 */
package app.receive

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.receive.ReceiveFragment
import kotlinx.coroutines.launch

class ShareLinkAction(private val fragment: ReceiveFragment) : Function0<Unit> {

  override fun invoke() {
    val viewModel = fragment.viewModel
    // Tracking runs before the launch, so the event is logged even if sharing later fails.
    viewModel.analytics.track(
      "wl_receive_internal_info_share",
      mapOf(Pair("currency", viewModel.currency), Pair("action", "Share link")),
    )
    viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
      viewModel.shareUserId()
    }
  }

}
