/*
 * Collects the view model's offchainSelected flow with a TabSelectionCollector on this binding. It
 * suspends until the flow completes or the coroutine is cancelled.
 */
package app.send.ui

import app.databinding.SendFragmentBinding
import com.mivetix.wallet.screens.send.SendFragment
import kotlinx.coroutines.CoroutineScope

internal class TabSelectionContinuation(
    private val fragment: SendFragment,
    private val binding: SendFragmentBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.offchainSelected.collect(
            TabSelectionCollector(binding)
        )
    }
}
