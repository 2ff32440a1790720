package app.send.ui

import android.view.View
import com.mivetix.wallet.databinding.SendOffchainFragmentBinding
import com.mivetix.wallet.screens.send.SendOffchainFragment

/**
 * Flow collector that marks the chosen transfer mode (off-chain or blockchain).
 * @param fragment the off-chain send fragment
 * @param binding the fragment layout binding
 */
internal class SendOffchainEnabledCollector(
    private val fragment: SendOffchainFragment,
    private val binding: SendOffchainFragmentBinding
) {
    /**
     * Collects the off-chain flag and applies it to the mode rows.
     */
    suspend fun collectEnabled() {
        fragment.viewModel.offchainEnabled.collect(EnabledStateCollector(binding))
    }

    private class EnabledStateCollector(
        private val binding: SendOffchainFragmentBinding
    ) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            binding.offchain.isSelected = value
            // The blockchain row is selected exactly when the off-chain row is not.
            binding.blockchain.isSelected = !value
            // INVISIBLE keeps the comment's layout space, so the screen does not shift when this
            // toggles: only an off-chain transfer carries a comment.
            binding.sendMessageInput.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }
    }
}
