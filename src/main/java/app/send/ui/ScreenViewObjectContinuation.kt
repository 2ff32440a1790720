/*
 * Collects the view model's screenViewObject flow with a ScreenViewObjectCollector bound to this
 * fragment and binding. Each emission is applied to the screen until the flow completes or the
 * coroutine is cancelled.
 */
package app.send.ui

import app.databinding.SendFragmentBinding
import com.mivetix.wallet.screens.send.SendFragment
import kotlinx.coroutines.CoroutineScope

internal class ScreenViewObjectContinuation(
    private val fragment: SendFragment,
    private val binding: SendFragmentBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.screenViewObject.collect(
            ScreenViewObjectCollector(binding, fragment)
        )
    }
}
