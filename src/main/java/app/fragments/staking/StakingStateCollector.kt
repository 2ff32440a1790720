/*
 * Renders each non-null staking state into the staking fragment's layout. It refreshes the pager
 * tabs and shows the title and pager. It then toggles the tab strip, disclaimer, supported-assets
 * label and enable button, and finally posts a further binding update.
 */
package app.fragments.staking

import android.view.View
import app.extensions.setTextOrHide
import app.observers2.BindingUpdateRunnable
import com.mivetix.wallet.screens.staking.StakingFragment
import kotlinx.coroutines.flow.FlowCollector

class StakingStateCollector(private val fragment: StakingFragment) : FlowCollector<StakingVo?> {
    override suspend fun emit(value: StakingVo?) {
        value?.let {
            val root = fragment.binding
            // This step is skipped when the fragment has no pager adapter; notifyDataSetChanged
            // rebuilds the pages for the new tab list.
            fragment.pagerAdapter?.apply {
                tabs = it.stakingLists
                notifyDataSetChanged()
            }
            root.title.visibility = View.VISIBLE
            root.title.text = it.title
            root.subTitle.setTextOrHide(it.subTitle)
            root.viewPager.visibility = View.VISIBLE
            // The tab strip appears only with two or more lists; ALL_COINS alone hides it.
            root.tabLayout.visibility = if (it.stakingLists.size > 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            root.safeDisclaimer.visibility = if (it.showSafeDisclaimer) {
                View.VISIBLE
            } else {
                View.GONE
            }
            root.supportedAssetsLabel.visibility = if (it.showSupportedAssetsLabel) {
                View.VISIBLE
            } else {
                View.GONE
            }
            root.enableStakingButton.visibility = if (it.showEnableStakingView) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Posting defers this update to the button's message queue, so it runs after the
            // visibility changes above.
            root.enableStakingButton.post(BindingUpdateRunnable(root, it, 12))
        }
    }
}
