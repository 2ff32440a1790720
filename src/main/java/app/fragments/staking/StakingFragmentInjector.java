/*
 * Lets the fragment's component inject a StakingFragment's members.
 */
package app.fragments.staking;

import com.mivetix.wallet.screens.staking.StakingFragment;

public interface StakingFragmentInjector {
    void inject(StakingFragment stakingFragment);
}
