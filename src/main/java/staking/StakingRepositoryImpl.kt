/*
 * Backs StakingRepository with StakingApi, gated by the staking feature flag, and keeps two
 * StateFlows as in-memory state. The toggle calls and getStakingStatus write stakingStatus.
 * fetchStakingSupportedCoins fills supportedCoins, which getCachedStakingCoins reads and
 * observeSupportedCoins exposes, so supportedCoins stays empty until a fetch runs while the flag
 * is on. When the flag is off, the gated methods return null, an empty list or Stake without
 * calling the API.
 */
package staking

import app.config.FeatureFlags
import retrofit2.HttpException
import app.staking2.StakingAction
import api.request.StakingToggleRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import wallet.api.StakingApi

class StakingRepositoryImpl(
    private val api: StakingApi,
    private val session: FeatureFlags,
    private val mapper: StakingMapper
) : StakingRepository {

    /**
     * Null until a toggle call or getStakingStatus sets it.
     */
    val stakingStatus = MutableStateFlow<StakingAction?>(null)
    val supportedCoins = MutableStateFlow<List<app.staking2.StakingCoin>>(emptyList())

    override suspend fun getCachedStakingCoins() =
        if (session.isStakingEnabled()) supportedCoins.first() else emptyList()

    override suspend fun enableStaking() {
        api.updateStaking(StakingToggleRequest(enabled = true))
        // Set only after updateStaking returns, so a thrown error leaves the status unchanged.
        stakingStatus.value = StakingAction.Claim
    }

    // A 404 means the coin has no staking info
    @Suppress("SwallowedException")
    override suspend fun getStakingCoinInfo(currency: String): app.staking2.StakingCoin? {
        if (session.isStakingEnabled().not()) return null
        return try {
            mapper.mapCoin(api.getStakingCoin(currency))
        } catch (e: HttpException) {
            // Any other HTTP error propagates to the caller.
            if (e.code() == 404) {
                null
            } else {
                throw e
            }
        }
    }

    override fun observeStakingStatus() = stakingStatus

    override suspend fun disableStaking() {
        api.updateStaking(StakingToggleRequest(enabled = false))
        stakingStatus.value = StakingAction.Unstake
    }

    override suspend fun fetchStakingSupportedCoins() {
        if (session.isStakingEnabled().not()) return
        supportedCoins.value = mapper.mapCoins(api.getSupportedCoins())
    }

    // A 404 means the user has no staking coins
    @Suppress("SwallowedException")
    override suspend fun getUserStakingCoins(): List<app.staking2.StakingCoin> {
        if (session.isStakingEnabled().not()) return emptyList()
        return try {
            mapper.mapCoins(api.getUserCoins())
        } catch (e: HttpException) {
            if (e.code() == 404) {
                emptyList()
            } else {
                throw e
            }
        }
    }

    override fun observeSupportedCoins(): StateFlow<List<app.staking2.StakingCoin>> {
        return supportedCoins
    }

    override suspend fun getStakingStatus(): StakingAction {
        if (session.isStakingEnabled().not()) return StakingAction.Stake
        val status = api.getStatus()
        // A null isEnabled counts as disabled and maps to Unstake.
        val action = if (status.isEnabled == true) {
            StakingAction.Claim
        } else {
            StakingAction.Unstake
        }
        stakingStatus.value = action
        return action
    }
}
