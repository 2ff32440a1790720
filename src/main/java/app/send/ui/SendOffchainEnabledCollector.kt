package app.send.ui

import android.view.View
import app.databinding.SendOffchainBinding
import com.mivetix.wallet.screens.send.SendOffchainFragment

/**
 * Flow collector that toggles submit button and confirm row enabled state.
 * @param fragment the off-chain send fragment
 * @param binding the fragment layout binding
 */
private class SendOffchainEnabledCollector(
    private val fragment: SendOffchainFragment,
    private val binding: SendOffchainBinding
) {
    /**
     * Collects enabled state and applies it to interactive elements.
     */
    suspend fun collectEnabled() {
        fragment.viewModel.isSubmitEnabled.collect(EnabledStateCollector(binding))
    }

    private class EnabledStateCollector(
        private val binding: SendOffchainBinding
    ) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            binding.submitButton.isEnabled = value
            // The confirm row is enabled exactly when submit is disabled.
            binding.confirmView.isEnabled = !value
            // INVISIBLE keeps the input's layout space, so the screen does not shift when this
            // toggles.
            binding.validatedInput.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }
    }
}
