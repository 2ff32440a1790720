/*
 * Collects the view model's receiverTrigger flow with an ErrorMessageCollector. It suspends until
 * the flow completes or the coroutine is cancelled.
 */
package app.send.ui

import com.mivetix.wallet.screens.send.SendFragment
import kotlinx.coroutines.CoroutineScope

internal class ErrorMessageContinuation(private val fragment: SendFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.receiverTrigger.collect(
            ErrorMessageCollector(fragment)
        )
    }
}
