/*
 * Collects the view model's summary flow with a SummaryCollector bound to this fragment and
 * binding. It suspends until the flow completes or the surrounding coroutine is cancelled.
 */
package app.send.ui

import app.databinding.SendFragmentBinding
import com.mivetix.wallet.screens.send.SendFragment
import kotlinx.coroutines.CoroutineScope

internal class SummaryObserverContinuation(
    private val fragment: SendFragment,
    private val binding: SendFragmentBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.summary.collect(
            SummaryCollector(binding, fragment)
        )
    }
}
