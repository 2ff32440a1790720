package app.send.ui

import app.databinding.SendOffchainBinding
import com.mivetix.wallet.screens.send.SendOffchainFragment

/**
 * Flow collector that toggles validation error UI visibility.
 * @param fragment the off-chain send fragment
 * @param binding the fragment layout binding
 */
private class SendOffchainValidationCollector(
    private val fragment: SendOffchainFragment,
    private val binding: SendOffchainBinding
) {
    /**
     * Collects validation state and updates the validation error visibility of the input.
     */
    suspend fun collectValidation() {
        // Every emission updates the input; values are neither skipped nor compared here.
        fragment.viewModel.isValid.collect(ValidationErrorCollector(binding))
    }

    private class ValidationErrorCollector(
        private val binding: SendOffchainBinding
    ) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Inverted: the error shows while isValid emits false and hides while it emits true.
            binding.validatedInput.setValidationErrorVisible(!value)
        }
    }
}
