/*
 * Builds the wallet staking section for a coin, or returns null when no staking info exists for
 * it.
 */
package wallet.ui

import app.staking2.StakingAction
import wallet.staking.WalletStakingSectionVo as StakingSectionVo
import com.mivetix.wallet.screens.wallet.WalletOtherViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun WalletOtherViewModel.loadStakingSection(coinId: String): WalletStakingSection? =
    coroutineScope {
        // Both lookups start at once. coroutineScope still waits for both children on the early
        // null return, and a failure in either one cancels the other and propagates.
        val actionDeferred = async {
            stakingRepository.getStakingStatus()
        }
        val stakedInfoDeferred = async {
            stakingCurrencyUseCase.execute(coinId)
        }

        val stakingInfo = stakedInfoDeferred.await() ?: return@coroutineScope null
        val stakingCurrency = stakingSectionMapper.content.mapStaking(stakingInfo)
        val stakingSectionVo = StakingSectionVo(
            stakingCurrencyVo = stakingCurrency,
            showEnableStakingButton = actionDeferred.await() == StakingAction.Unstake,
        )
        return@coroutineScope WalletStakingSection(stakingSectionVo)
    }
