/*
 * Waits 100 ms on the IO dispatcher, then calls the view model's performSend in that context,
 * suspending the caller throughout.
 */
package app.send.coroutines

import com.mivetix.wallet.screens.send.viewmodel.SendViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Suppress("unused")
class SendOwnAddressContinuation(
    private val viewModel: SendViewModel
) {
    suspend fun sendOwnAddress() {
        withContext(Dispatchers.IO) {
            delay(100)
            viewModel.performSend()
        }
    }
}
