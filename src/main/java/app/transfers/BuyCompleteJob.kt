/*
 * Waits half a second, then emits the given buy form result on the view model's buy-complete flow.
 */
package app.transfers

import app.observers3.BuyFormResult
import com.mivetix.wallet.screens.transfers.TransfersViewModel
import kotlinx.coroutines.delay

class BuyCompleteJob(
    private val model: TransfersViewModel,
    private val state: BuyFormResult
) {
    suspend fun run() {
        delay(500)
        model.buyCompleteFlow.emit(state)
    }
}
