package app.fragments.staking

import app.extensions.setTextOrHide
import app.observers2.BindingUpdateRunnable
import com.mivetix.wallet.screens.staking.StakingFragment
import kotlinx.coroutines.flow.FlowCollector

class StakingStateCollector(private val fragment: StakingFragment) : FlowCollector<StakingVo?> {
    override suspend fun emit(value: StakingVo?) {
        // Null states are skipped, so the views keep their previous contents.
        value?.let {
            val root = fragment.binding
            // If pagerAdapter is null, the tabs are not updated but the rest of the views still
            // are.
            fragment.pagerAdapter?.apply {
                tabs = it.stakingLists
                notifyDataSetChanged()
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            root.title.visibility = 0
            root.title.text = it.title
            root.subTitle.setTextOrHide(it.subTitle)
            root.viewPager.visibility = 0
            // The tab strip shows only with more than one tab. ALL_COINS alone hides it.
            root.tabLayout.visibility = if (it.stakingLists.size > 1) {
                0
            } else {
                8
            }
            root.safeDisclaimer.visibility = if (it.showSafeDisclaimer) {
                0
            } else {
                8
            }
            root.supportedAssetsLabel.visibility = if (it.showSupportedAssetsLabel) {
                0
            } else {
                8
            }
            root.enableStakingButton.visibility = if (it.showEnableStakingView) {
                0
            } else {
                8
            }
            // Runs later on the button's message queue, after this emission returns.
            root.enableStakingButton.post(BindingUpdateRunnable(root, it, 12))
        }
    }
}
