/*
 * Emits one Unit on the send view model's refresh trigger when called.
 */
package app.send.coroutines

import com.mivetix.wallet.screens.send.viewmodel.SendViewModel

@Suppress("unused")
class CommentChangedContinuation(
    private val viewModel: SendViewModel
) {
    suspend fun refreshTransaction() {
        viewModel.refreshTrigger.emit(Unit)
    }
}
