/*
 * Mirrors the view model's address flow into the address input, writing each emitted string only
 * when the field's current text differs from it.
 */
package app.send.ui

import com.mivetix.wallet.screens.send.SendFragment
import app.databinding.SendFragmentBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Recipient address changed from ViewModel — update UI.
 */
internal class MemoSyncCollector(private val fragment: SendFragment, private val binding: SendFragmentBinding) {

    suspend fun collect() {
        fragment.viewModel.address.collect(Updater(binding))
    }

    private class Updater(
        private val binding: SendFragmentBinding
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // A null text never equals the value, so an unset field still receives the emitted
            // string, even an empty one.
            if (binding.addressInput.text?.toString() != value) {
                binding.addressInput.setText(value)
            }
        }
    }
}
