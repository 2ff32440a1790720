/*
 * Renders off-chain send state into the binding. collect subscribes a private FlowCollector to the
 * view model's screenState. Each emitted state rewrites the amount and fee views, then refreshes
 * the fragment's view state. collect suspends while the flow keeps emitting, so the caller's
 * coroutine sets how long updates continue.
 */
package app.send.ui

import com.mivetix.wallet.databinding.SendOffchainFragmentBinding
import app.send.coroutines.SendScreenOffchainState
import com.mivetix.wallet.screens.send.SendOffchainFragment
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects off-chain send screen state and updates the binding.
 */
class SendOffchainDetailsCollector(
    private val fragment: SendOffchainFragment,
    private val binding: SendOffchainFragmentBinding,
) {

    private class DetailsUpdater(
        private val binding: SendOffchainFragmentBinding,
        private val fragment: SendOffchainFragment,
    ) : FlowCollector<SendScreenOffchainState> {
        override suspend fun emit(value: SendScreenOffchainState) {
            // A missing amount shows a dash instead of empty text.
            binding.payAmount.text = value.payAmount ?: "-"
            binding.payFiatAmount.setText(value.payFiatAmount)
            binding.feeInternal.setText(value.feeInternalAmount)
            binding.feeAmount.text = value.feeAmount ?: "-"
            binding.feeFiatAmount.setText(value.feeFiatAmount)
            // The fee's fiat value is made INVISIBLE, not GONE, when the fee is zero or less, so
            // it keeps its layout space; for example, a fee of 0.00 hides it and 0.01 shows it.
            binding.feeFiatAmount.visibility = if (value.feeAmountNumber > java.math.BigDecimal.ZERO) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            // Runs last, after every field of this state has been written.
            SendOffchainFragment.updateViewState(fragment)
        }
    }

    suspend fun collect() {
        fragment.viewModel.screenState.collect(DetailsUpdater(binding, fragment))
    }
}
