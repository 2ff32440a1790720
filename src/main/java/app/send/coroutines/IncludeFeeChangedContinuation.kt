/*
 * Reacts to a change by emitting one Unit on the view model's refresh trigger.
 */
package app.send.coroutines

import com.mivetix.wallet.screens.send.viewmodel.SendViewModel

@Suppress("unused")
class IncludeFeeChangedContinuation(
    private val viewModel: SendViewModel
) {
    suspend fun handleChanged() {
        viewModel.refreshTrigger.emit(Unit)
    }
}
