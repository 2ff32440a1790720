/*
 * Switches the send view model's loading state on, with no other effect.
 */
package app.send.coroutines

import com.mivetix.wallet.screens.send.viewmodel.SendViewModel

@Suppress("unused")
class ScopeUpgradeContinuation(
    private val viewModel: SendViewModel
) {
    suspend fun handleUpgrade() {
        viewModel.loadingState.value = true
    }
}
