/*
 * Handles the copy wallet id option. It uses the same event name as the copy code action and
 * differs only in the action value, then calls copyWalletIdCoroutine in viewModelScope under
 * exceptionHandler.
 */
package app.receive

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.receive.ReceiveFragment
import kotlinx.coroutines.launch

class CopyWalletIdShareAction(
        private val receiveFragment: ReceiveFragment
) : () -> Unit {
    override fun invoke() {
        receiveFragment.viewModel.run  {
            analytics.track("wl_receive_internal_info_share", mapOf(
                    "currency" to currency,
                    "action" to "Copy WalletID"
            ))
            viewModelScope.launch(exceptionHandler) {
                copyWalletIdCoroutine(this@run)
            }
        }
    }
}
