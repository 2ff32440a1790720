/*
 * Handles the enable-staking tap: it logs an analytics event, then enables staking in the view
 * model's coroutine scope and navigates to the enabled screen.
 */
package app.fragments.staking

import androidx.lifecycle.viewModelScope
import app.navigation.NavigationAction
import com.mivetix.wallet.screens.staking.StakingFragment
import com.xgo.wallet.R
import kotlinx.coroutines.launch

class OnEnableButtonClickAction(private val fragment: StakingFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            analyticsTracker.track("wl_staking_flow_enable_button_interaction")
            viewModelScope.launch(exceptionHandler) {
                stakingRepository.enableStaking()
                // If enableStaking throws, this navigation is skipped.
                events.emit(NavigationAction.Navigate(R.id.stakingEnabledFragment))
            }
        }
    }
}
