/*
 * Collects the view model's messageValid flow with a ValidationErrorCollector on this binding. It
 * suspends until the flow completes or the surrounding coroutine is cancelled.
 */
package app.send.ui

import com.mivetix.wallet.screens.send.SendFragment
import app.databinding.SendFragmentBinding
import kotlinx.coroutines.CoroutineScope

internal class ValidationErrorContinuation(
    private val fragment: SendFragment,
    private val binding: SendFragmentBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.messageValid.collect(
            ValidationErrorCollector(binding)
        )
    }
}
