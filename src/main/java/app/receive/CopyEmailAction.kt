/*
 * Records a share-address analytics event with the view model's currency and then starts a copy
 * coroutine in the view model's scope; the event is tracked synchronously before the coroutine is
 * even launched.
 */
package app.receive

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.receive.ReceiveFragment
import kotlinx.coroutines.launch

class CopyEmailAction(private val fragment: ReceiveFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.run {
            analytics.track(
                "wl_receive_address_share",
                mapOf(
                    "currency" to currency,
                    "action" to "Copy email"
                )
            )
            // Launched on viewModelScope with the model's launchContext, so the work is cancelled
            // when the view model is cleared rather than when this action returns.
            viewModelScope.launch(launchContext) {
                CopyEmailCoroutine(this@run)()
            }
        }
    }
}
