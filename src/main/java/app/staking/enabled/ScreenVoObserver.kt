/*
 * Collects the staking-enabled view model's state flow in the calling coroutine and copies each
 * non-null state into the fragment's views and currency adapter. observeScreenVo only returns when
 * collection ends, so the caller owns its lifetime.
 */
package app.staking.enabled

import android.view.View
import app.extensions.setTextOrHide
import app.support.IntentUtils
import com.mivetix.wallet.screens.staking.enabled.StakingEnabledFragment
import com.mivetix.wallet.screens.staking.enabled.StakingEnabledViewModel
import kotlinx.coroutines.flow.FlowCollector

internal object ScreenVoObserver {
    suspend fun observeScreenVo(fragment: StakingEnabledFragment) {
        (fragment.viewModel as StakingEnabledViewModel).stateFlow.collect(ScreenVoCollector(fragment))
    }

    // Applies each emitted screen state to the fragment's views
    private class ScreenVoCollector(private val fragment: StakingEnabledFragment) : FlowCollector<StakingEnabledScreenVo?> {
        override suspend fun emit(value: StakingEnabledScreenVo?) {
            // A null state changes nothing, so the views keep the previous values.
            value?.let {
                fragment.binding.subTitle.setTextOrHide(it.subTitle)
                fragment.binding.stakingHints.visibility = if (it.stakingHintsIsVisible) View.VISIBLE else View.GONE
                IntentUtils.bindOptionalLink(fragment.binding.learnMore, it.learnMoreUrl)
                // If the adapter is still null, the currency list is dropped; the title field is
                // never applied here.
                fragment.adapter?.items = it.currencies
            }
        }
    }
}
