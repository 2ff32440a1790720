/*
 * Handles a failed order by clearing the transfers loading flag; the throwable is not inspected.
 */
package app.transfers

import com.mivetix.wallet.screens.transfers.TransfersViewModel

class CreateOrderErrorHandler(
    private val viewModel: TransfersViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.loadingState.value = false
    }
}
