/*
 * A no-argument function object that moves the given fragment's nav controller to the staking
 * screen, clearing the whole staking graph from the back stack.
 */
package app.staking.enabled

import com.mivetix.wallet.screens.staking.enabled.StakingEnabledFragment
import com.xgo.wallet.R
import androidx.navigation.navOptions
import androidx.navigation.fragment.NavHostFragment

class NavigateToStakingAction(private val fragment: StakingEnabledFragment): () -> Unit {
    override fun invoke() {
        // Navigates to the staking screen, popping the staking graph inclusively
        NavHostFragment.findNavController(fragment).navigate(
            R.id.stakingFragment,
            null,
            navOptions {
                popUpTo(R.id.staking_nav_graph) { inclusive = true }
            },
            null
        )
    }
}
