/*
 * Declares the staking operations: switching staking on and off, reading the status and coin lists
 * through suspend calls, and exposing the status and the supported coins as StateFlows that
 * callers can observe.
 */
package staking

import app.staking2.StakingAction
import app.staking2.StakingCoin
import kotlinx.coroutines.flow.StateFlow

interface StakingRepository {
    suspend fun getCachedStakingCoins(): List<StakingCoin>
    suspend fun enableStaking()
    suspend fun getStakingCoinInfo(currency: String): StakingCoin?
    fun observeStakingStatus(): StateFlow<StakingAction?>
    suspend fun disableStaking()
    suspend fun fetchStakingSupportedCoins()
    suspend fun getUserStakingCoins(): List<StakingCoin>
    fun observeSupportedCoins(): StateFlow<List<StakingCoin>>
    suspend fun getStakingStatus(): StakingAction
}
