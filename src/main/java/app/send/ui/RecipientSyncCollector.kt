/*
 * Mirrors the view model's memo flow into the memo input, replacing the field's text only when it
 * differs from the emitted string.
 */
package app.send.ui

import com.mivetix.wallet.screens.send.SendFragment
import app.databinding.SendFragmentBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Memo changed from ViewModel — update UI.
 */
internal class RecipientSyncCollector(private val fragment: SendFragment, private val binding: SendFragmentBinding) {

    /**
     * Returns only when the memo flow completes, and until then the calling coroutine stays
     * suspended here.
     */
    suspend fun collect() {
        fragment.viewModel.memo.collect(Updater(binding))
    }

    private class Updater(
        private val binding: SendFragmentBinding
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            if (binding.memoInput.text?.toString() != value) {
                binding.memoInput.setText(value)
            }
        }
    }
}
