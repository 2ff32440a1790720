package app.send.ui

import com.mivetix.wallet.screens.send.SendOffchainFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects an off-chain send flag and refreshes the view state on each emission.
 */
class SendOffchainFlagCollector(
    private val fragment: SendOffchainFragment,
) {

    private class FlagUpdater(
        private val fragment: SendOffchainFragment,
    ) : FlowCollector<Boolean> {
        /**
         * The value is ignored: true and false both just trigger a view state refresh.
         */
        override suspend fun emit(value: Boolean) {
            SendOffchainFragment.updateViewState(fragment)
        }
    }

    /**
     * Suspends until preloader completes or the caller is cancelled.
     */
    suspend fun collect() {
        fragment.viewModel.preloader.collect(FlagUpdater(fragment))
    }
}
