/*
 * Opens the staking screen from the dashboard, but only when the last status stored by
 * updateStaking is Claim or Unstake; for any other status, such as Stake, nothing is tracked or
 * emitted.
 */
package app.dashboard2

import android.os.Bundle
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel
import app.navigation.NavigationAction
import app.staking2.StakingAction
import com.xgo.wallet.R

internal suspend fun DashboardViewModel.stakingClicked() {
    if (stakingStatus is StakingAction.Claim || stakingStatus == StakingAction.Unstake) {
        // The analytics value is Enabled for Claim and Disabled for Unstake.
        val stakingIsEnabled = (stakingStatus == StakingAction.Claim)
        analytics.track(
            "wl_staking_flow_interaction",
            mapOf(
                "staking_status" to
                if (stakingIsEnabled) "Enabled" else "Disabled"
            )
        )
        events.emit(
            NavigationAction.Navigate(
                R.id.stakingActivity,
                Bundle().apply {
                    putInt(
                        "startDestination",
                        R.id.stakingFragment
                    )
                }
            )
        )
    }
}
