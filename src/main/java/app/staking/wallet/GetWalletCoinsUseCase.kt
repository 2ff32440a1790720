/*
 * Builds the coin lists for the receive and send flows from the repository's first emission. Both
 * flows can narrow coins to favorite ids when a feature flag is on. They then keep coins that pass
 * enablement, instruction-wallet and KYC checks, and order them through CoinSorter and the
 * CoinSortAndFilter comparators. The receive path checks payin enablement, while filterForReceive
 * checks payout enablement and a nonzero wallet volume.
 */
package app.staking.wallet

import app.wallet.coins.CoinsRepository2
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.instruction.InstructionsWalletType
import app.config.FeatureFlags
import app.currency.CurrencyType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.kyc2.KycDataSource
import app.kyc.model.KycLevel
import app.support.isNotZero

internal class GetWalletCoinsUseCase(
    private val useCase: CoinsRepository2,
    private val coinSettings: KycDataSource,
    private val networkStatus: FeatureFlags,
    private val coinSorter: CoinSorter,
    private val coinFilters: CoinSortAndFilter
) {
    /**
     * When the flag is on, only coins whose id is in the current favorite set survive: for
     * favorites {"a"} and coins a and b, only a is kept. A null favorite value becomes empty,
     * which removes every coin.
     */
    private fun filterAllowedCoins(data: List<WalletCoin>): List<WalletCoin> {
        return when {
            networkStatus.enabled() -> {
                val coinIds = useCase.observeFavoriteIds().value.orEmpty()
                data.filter {
                    coinIds.contains(it.coin.id)
                }
            }

            else -> data
        }
    }

    /**
     * Used to filter the result of [CoinsRepository2.observeWalletCoins]
     */
    fun filterForReceive(
        data: List<WalletCoin>,
        sortedBy: CurrencyType,
        walletId: String?
    ): List<WalletCoin> = data
        .filter { walletCoin ->
            val coin = walletCoin.coin
            (coin.currencyInfo.isPayoutEnabled == true ||
                    networkStatus.isInstructionWalletCheckEnabled() &&
                    InstructionsWalletType.values().any { it.name == coin.id }) &&
                    walletCoin.walletVolumeNumber.isNotZero() &&
                    coinSettings.observeState().value != KycLevel.UNAVAILABLE
        }.let {
            coinSorter.sortCoins(it, sortedBy, walletId)
        }

    /**
     * first() takes one snapshot instead of observing. A null list becomes empty, and null entries
     * are dropped.
     */
    suspend fun getCoinsForReceive(
        sortedBy: CurrencyType,
        walletId: String?
    ): List<WalletCoin> = useCase.observeOwnedCoins(false)
        .first()
        .orEmpty().filterNotNull()
        .let {
            withContext(Dispatchers.Default) {
                // The parentheses group payin enablement with an instruction-wallet id match, and
                // KYC must still not be UNAVAILABLE. Survivors are pre-sorted by token family,
                // payin flag and id before coinSorter orders them.
                filterAllowedCoins(it)
                    .filter { walletCoin ->
                        val coin = walletCoin.coin
                        (coin.currencyInfo.isPayinEnabled == true
                                || networkStatus.isInstructionWalletCheckEnabled()
                                && InstructionsWalletType.values().any { it.name == coin.id })
                                && coinSettings.currentState() != KycLevel.UNAVAILABLE
                    }.let { coins ->
                        coinSorter.sortCoins(coins.sortedWith(coinFilters.filters), sortedBy, walletId)
                    }
            }
        }

    suspend fun getCoinsForSend(
        sortedBy: CurrencyType,
        walletId: String?
    ): List<WalletCoin> = useCase.observeWalletCoins(false)
        .first()
        .orEmpty()
        .let {
            filterForReceive(it, sortedBy, walletId)
                .let { filteredBasedOnReceiveRules ->
                    withContext(Dispatchers.Default) {
                        // The final sortedWith puts the highest USD volume first and breaks ties
                        // by family, payin flag and id. Because sortedWith is stable, coinSorter's
                        // order only survives among coins equal in all those keys.
                        filterForReceive(
                            filterAllowedCoins(filteredBasedOnReceiveRules),
                            sortedBy,
                            walletId
                        ).sortedWith(
                            coinFilters.comparator then coinFilters.filters
                        )
                    }
                }
        }
}
