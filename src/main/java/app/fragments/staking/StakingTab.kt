/*
 * Staking pager tabs, each carrying the string resource for its title.
 */
package app.fragments.staking

import com.xgo.wallet.R

enum class StakingTab(val titleRes: Int) {
    ALL_COINS(R.string.staking_all_tab),
    USER_STAKED_COINS(R.string.staking_you_stake_tab)
}
