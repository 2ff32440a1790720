package app.send.ui

import com.mivetix.wallet.databinding.SendOffchainFragmentBinding
import com.mivetix.wallet.screens.send.SendOffchainFragment

/**
 * Flow collector that toggles validation error UI visibility.
 * @param fragment the off-chain send fragment
 * @param binding the fragment layout binding
 */
internal class SendOffchainValidationCollector(
    private val fragment: SendOffchainFragment,
    private val binding: SendOffchainFragmentBinding
) {
    /**
     * Collects validation state and updates the validation error visibility of the input.
     */
    suspend fun collectValidation() {
        // Every emission updates the input; values are neither skipped nor compared here.
        fragment.viewModel.commentValid.collect(ValidationErrorCollector(binding))
    }

    private class ValidationErrorCollector(
        private val binding: SendOffchainFragmentBinding
    ) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Inverted: the error shows while isValid emits false and hides while it emits true.
            binding.sendMessageInput.binding.messageTextInput.isErrorEnabled = !value
        }
    }
}
