package wallet.ui

/**
 * Coroutine: collect stakingStatus flow with ChartStakingStatusCollector
 */
suspend fun ChartStakingStatusCoroutine(fragment: ChartBaseFragment) {
    // Suspends while the flow emits; every emission is handed to the collector.
    fragment.viewModel.stakingStatus.value.collect(ChartStakingStatusCollector(fragment))
}
