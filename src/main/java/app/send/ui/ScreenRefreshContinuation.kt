/*
 * Collects the view model's buttonsRefresh flow with a ScreenRefreshCollector, so each emission
 * updates the send buttons. It suspends until the flow completes or is cancelled.
 */
package app.send.ui

import com.mivetix.wallet.screens.send.SendFragment
import kotlinx.coroutines.CoroutineScope

internal class ScreenRefreshContinuation(private val fragment: SendFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.buttonsRefresh.collect(
            ScreenRefreshCollector(fragment)
        )
    }
}
