/*
 * Pager adapter that builds one coin-list fragment per staking tab. Callers must set tabs and then
 * notify the adapter, because the item count and the pages come straight from tabs.
 */
package app.fragments.staking

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import staking2.StakingCoinsListFragment

class StakingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var tabs: List<StakingTab> = emptyList()

    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment {
        // Each page gets its tab wrapped in CoinArgs under the "args" bundle key.
        val args = StakingCoinsListFragment.CoinArgs(tabs[position])
        return StakingCoinsListFragment().apply {
            arguments = bundleOf("args" to args)
        }
    }
}
