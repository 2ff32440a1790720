/*
 * Handles back on the session-ID step: announces the click, then clears both loading flags and
 * cancels any running session-ID job.
 */
package app.transfers

import com.mivetix.wallet.screens.transfers.TransfersViewModel

class SessionIdBackClickCoroutine(
    private val viewModel: TransfersViewModel,
) {
    suspend operator fun invoke() {
        viewModel.sessionIdBackClicks.emit(Unit)
        viewModel.loadingState.value = false
        viewModel.sessionIdJob?.cancel()
        viewModel.sessionIdLoading.value = false
    }
}
