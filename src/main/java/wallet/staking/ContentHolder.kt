/*
 * Holds one StakingMapper in a field visible to Java.
 */
package wallet.staking

import staking3.StakingMapper

class ContentHolder(@JvmField val content: StakingMapper)
