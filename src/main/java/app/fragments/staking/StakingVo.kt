/*
 * Immutable staking screen state. A null subTitle hides the subtitle, and stakingLists drives both
 * the pager pages and the tab-strip visibility.
 */
package app.fragments.staking

data class StakingVo(val title: String,
                     val subTitle: String?,
                     val helpUrl: String,
                     val stakingLists: List<StakingTab>,
                     val showEnableStakingView: Boolean,
                     val showSafeDisclaimer: Boolean,
                     val showSupportedAssetsLabel: Boolean)
