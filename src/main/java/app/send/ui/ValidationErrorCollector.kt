/*
 * Passes the inverted flag to the message input's setValidationErrorVisible. An emitted false
 * becomes true, and true becomes false.
 */
package app.send.ui

import app.databinding.SendFragmentBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ValidationErrorCollector(
    private val binding: SendFragmentBinding
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.messageInput.setValidationErrorVisible(!value)
    }
}
