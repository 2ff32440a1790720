/*
 * Opens the staking help link by reading helpUrl from the current state, which it skips when the
 * state is null, and handing an OpenHelpUrlAction to BrowserUtils.
 */
package app.fragments.staking

import app.support.BrowserUtils
import com.mivetix.wallet.screens.staking.StakingFragment

class OnHelpClickAction(private val fragment: StakingFragment) : () -> Unit {
    override fun invoke() {
        val helpUrl = fragment.viewModel.stakingState.value?.helpUrl
        helpUrl?.let {
            BrowserUtils.runIfCustomTabsAvailable(fragment.requireContext(), OpenHelpUrlAction(fragment, it))
        }
    }
}
