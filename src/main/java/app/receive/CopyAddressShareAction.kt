/*
 * Handles the copy address share option. It first tracks an analytics event with the currency,
 * then runs CopyAddressCoroutine in viewModelScope, where failures go to the view model's
 * exceptionHandler.
 */
package app.receive

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.receive.ReceiveFragment
import kotlinx.coroutines.launch

class CopyAddressShareAction(
        private val receiveFragment: ReceiveFragment
) : () -> Unit {
    override fun invoke() {
        receiveFragment.viewModel.run  {
            analytics.track("wl_receive_address_share", mapOf(
                    "currency" to currency,
                    "action" to "Copy Address"
            ))
            viewModelScope.launch(exceptionHandler) {
                CopyAddressCoroutine(this@run)()
            }
        }
    }
}
