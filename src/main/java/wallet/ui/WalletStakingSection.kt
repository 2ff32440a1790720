/*
 * A serializable item holding one vo. Data class equality compares vo only.
 */
package wallet.ui

import java.io.Serializable
import wallet.staking.WalletStakingSectionVo as StakingSectionVo

data class WalletStakingSection(val vo: StakingSectionVo) : Serializable
