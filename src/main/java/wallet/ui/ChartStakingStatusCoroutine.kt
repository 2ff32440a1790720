/*
 * Null staking statuses are dropped before they reach the collector. The call returns only when
 * the flow completes or the caller is cancelled.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import kotlinx.coroutines.flow.filterNotNull

/**
 * Coroutine: collect stakingStatus flow with ChartStakingStatusCollector
 */
suspend fun ChartStakingStatusCoroutine(fragment: BaseChartFragment) {
    fragment.viewModel.settings.observeStakingStatus().filterNotNull().collect(ChartStakingStatusCollector(fragment))
}
