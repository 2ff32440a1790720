package app.observers2

import android.view.View
import app.databinding.StakingFragmentBinding
import app.fragments.staking.StakingVo

/**
 * Runnable posted after a staking state is applied, when the views have their new sizes. Kind 12:
 * the pager keeps a bottom padding as tall as the enable-staking view while that view shows.
 */
class BindingUpdateRunnable(
    private val binding: StakingFragmentBinding,
    private val state: StakingVo,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            12 -> {
                binding.enableStakingView.visibility =
                    if (state.showEnableStakingView) View.VISIBLE else View.GONE
                val bottom = if (state.showEnableStakingView) binding.enableStakingView.height else 0
                binding.viewPager.setPadding(
                    binding.viewPager.paddingLeft,
                    binding.viewPager.paddingTop,
                    binding.viewPager.paddingRight,
                    bottom
                )
            }
        }
    }
}
