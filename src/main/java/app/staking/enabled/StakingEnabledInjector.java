/*
 * Declares the call HiltStakingFragment makes on its generated component, passing itself as a
 * StakingEnabledFragment.
 */
package app.staking.enabled;

import com.mivetix.wallet.screens.staking.enabled.StakingEnabledFragment;

public interface StakingEnabledInjector {
    void injectStakingEnabled(StakingEnabledFragment fragment);
}
