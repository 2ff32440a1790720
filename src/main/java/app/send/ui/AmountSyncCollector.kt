/*
 * Mirrors the view model's amount flow into the amount input, copying each emitted string into the
 * field only when the field's text differs from it.
 */
package app.send.ui

import com.mivetix.wallet.screens.send.SendFragment
import app.databinding.SendFragmentBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Amount field changed from ViewModel — update UI.
 */
internal class AmountSyncCollector(private val fragment: SendFragment, private val binding: SendFragmentBinding) {

    suspend fun collect() {
        fragment.viewModel.amount.collect(Updater(binding))
    }

    private class Updater(
        private val binding: SendFragmentBinding
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Comparing first means the field is not rewritten when it already holds the emitted
            // value.
            if (binding.amountInput.text?.toString() != value) {
                binding.amountInput.setText(value)
            }
        }
    }
}
