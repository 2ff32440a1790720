/*
 * Pushes each emitted note string into two input and preview pairs, then asks the view model to
 * estimate a fee for that string.
 */
package app.send.ui

import com.mivetix.wallet.screens.send.SendFragment
import app.databinding.SendFragmentBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Note field changed from ViewModel — update UI + estimate fee.
 */
internal class NoteSyncCollector(private val fragment: SendFragment, private val binding: SendFragmentBinding) {

    suspend fun collect() {
        fragment.viewModel.note.collect(Updater(binding, fragment))
    }

    private class Updater(
        private val binding: SendFragmentBinding,
        private val fragment: SendFragment
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Each pair is checked against its own input, so one pair may be rewritten while the
            // other is left alone, and a preview changes only with its input.
            if (binding.noteInput.text?.toString() != value) {
                binding.noteInput.setText(value)
                binding.notePreview.setText(value)
                // keep the cursor at the end of the new text
                binding.noteInput.setSelection(value.length)
            }
            if (binding.secondInput.text?.toString() != value) {
                binding.secondInput.setText(value)
                binding.secondPreview.setText(value)
                binding.secondInput.setSelection(value.length)
            }
            // This runs on every emission, even when neither input changed, so a repeated note
            // still triggers a fee estimate.
            fragment.viewModel.estimateFee(value)
        }
    }
}
