package callbacks

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mivetix.wallet.screens.staking.StakingFragment

/**
 * Titles each staking tab with the string of the StakingTab at its position in the pager adapter.
 */
class StakingTabConfigurator(private val fragment: StakingFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        fragment.pagerAdapter?.tabs?.getOrNull(position)?.let { tab.setText(it.titleRes) }
    }
}
