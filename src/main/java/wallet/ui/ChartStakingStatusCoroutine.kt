package wallet.ui

import com.mivetix.wallet.ui.WalletFragment2

/**
 * Coroutine: collect stakingStatus flow with ChartStakingStatusCollector
 */
suspend fun ChartStakingStatusCoroutine(fragment: WalletFragment2) {
    // Suspends while the flow emits; every emission is handed to the collector.
    fragment.viewModel.stakingStatus.value.collect(ChartStakingStatusCollector(fragment))
}
