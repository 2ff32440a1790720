package wallet.ui

import com.mivetix.wallet.ui.WalletFragment2
import kotlinx.coroutines.flow.filterNotNull

/**
 * Coroutine: collect stakingStatus flow with ChartStakingStatusCollector
 */
suspend fun ChartStakingStatusCoroutine(fragment: WalletFragment2) {
    // Suspends while the flow emits; every emission is handed to the collector.
    fragment.viewModel.settings.observeStakingStatus().filterNotNull().collect(ChartStakingStatusCollector(fragment))
}
