/*
 * Sets the view model's loading state from the error: true only for code 1006, false otherwise or
 * when null.
 */
package app.send.coroutines

import api.dto.ErrorDetail
import com.mivetix.wallet.screens.send.viewmodel.SendViewModel

@Suppress("unused")
class HandleErrorContinuation(
    private val viewModel: SendViewModel,
    private val error: ErrorDetail?
) {
    suspend fun handleError() {
        viewModel.loadingState.value = error?.code == 1006
    }
}
