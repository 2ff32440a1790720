/*
 * Handles the copy code share option. It tracks wl_receive_internal_info_share with the currency,
 * then calls copyUserIdCoroutine in viewModelScope, where failures go to exceptionHandler.
 */
package app.receive

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.receive.ReceiveFragment
import kotlinx.coroutines.launch

class CopyInternalInfoShareAction(
        private val receiveFragment: ReceiveFragment
) : () -> Unit {
    override fun invoke() {
        receiveFragment.viewModel.run  {
            analytics.track("wl_receive_internal_info_share", mapOf(
                    "currency" to currency,
                    "action" to "Copy Code"
            ))
            viewModelScope.launch(exceptionHandler) {
                copyUserIdCoroutine(this@run)
            }
        }
    }
}
