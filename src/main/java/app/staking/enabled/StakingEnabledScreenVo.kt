/*
 * Values ScreenVoCollector applies to the staking-enabled screen; title is not among them.
 */
package app.staking.enabled

import com.mivetix.wallet.data.db.WalletCoin

data class StakingEnabledScreenVo(
    val title: String,
    val subTitle: String?,
    val stakingHintsIsVisible: Boolean,
    val currencies: List<WalletCoin>?,
    val learnMoreUrl: String
)
