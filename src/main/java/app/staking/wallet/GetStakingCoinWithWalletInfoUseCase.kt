package app.staking.wallet

import app.data2.ChartData
import app.extensions.hasNonZeroBalance
import app.staking2.StakedCoinInfo
import app.support.fillMissingPeriods
import app.support.filterSince
import app.support.formattedOrFallback
import app.support.isZero
import app.support.parsePercent
import app.support.percentChange
import app.wallet.coins.CoinsRepository2
import aq.G
import app.market.ui.ChartPeriod
import staking.StakingRepository
import java.math.BigDecimal

/**
 * Loads staking coins and combines them with wallet data:
 * the coin's display name, whether the user holds a non-zero balance of it
 * (`canStake`) and, for the full list, a daily price chart.
 */
class StakingCoinWalletInfoUseCase(
    private val stakingRepository: StakingRepository,
    private val walletRepository: CoinsRepository2
) {

    /**
     * The daily period drives both the chart request (unit and count) and the later filtering and
     * gap filling, so the two stay consistent.
     */
    private val period = ChartPeriod.DAY

    /**
     * Build the full coin list used by the staking home screen.
     *
     * Coins without a known display name are left out.
     */
    suspend fun execute(): List<StakedCoinInfo> {
        val stakingCoins = stakingRepository.getCachedStakingCoins()
        val stakingCoinIds = stakingCoins.map { it.id }

        // Balances of the cached coin sections, keyed by currency.
        val coinsSections = walletRepository.getCoinsSections().value
        // Entries without a currency are dropped, so requireNotNull cannot throw. If a currency
        // appears twice, the last entry wins. A null sections value gives empty maps, so canStake
        // is false.
        val defaultListBalance = (coinsSections?.first.orEmpty()).filter { it.currency != null }.associateBy { requireNotNull(it.currency) }
        val advancedListBalance =  (coinsSections?.second.orEmpty()).filter { it.currency != null }.associateBy { requireNotNull(it.currency) }
        val earningListBalance =  (coinsSections?.third.orEmpty()).filter { it.currency != null }.associateBy { requireNotNull(it.currency) }
        val hasStakableBalance = NonZeroBalancePredicate(defaultListBalance, advancedListBalance, earningListBalance)

        // One batched request covers all staking coin ids instead of one request per coin.
        val chartsByCoinId = walletRepository.fetchCoinsForPeriod(
            currencies = stakingCoinIds,
            period = period.unit,
            count = period.count,
            noLastUpdated = true
        )
        val metadataByCoinId = walletRepository.searchCoins(stakingCoinIds.joinToString(",")).associateBy { it.id }

        // Output keeps the cached staking order. requireNotNull below throws for a coin without an
        // id, which fails the whole list.
        return stakingCoins.mapNotNull { stakingCoin ->
            val coinId = requireNotNull(stakingCoin.id)
            val metadata = metadataByCoinId[coinId]
            val chart = chartsByCoinId[coinId]
            // Coins missing a full name in the search results are left out.
            val displayName = metadata?.fullName ?: return@mapNotNull null

            StakedCoinInfo(
                coin = stakingCoin,
                title = displayName,
                canStake = hasStakableBalance(coinId),
                chart = chart?.let {
                    // A chart needs at least two points; otherwise it is drawn empty.
                    val points = fillMissingPeriods(it.history.G().filterSince(period.step, 1), period.fallbackUnit).takeIf { sorted ->
                        sorted.size > 1
                    }.orEmpty()
                    val changeText = points.percentChange()
                    ChartData(
                        changeText = changeText.formattedOrFallback(null),
                        changePercent = changeText.parsePercent(),
                        description = null,
                        points = points.map {
                            // Close prices are narrowed to Float for drawing.
                            item -> item.close.toFloat()
                        },
                        isPositive = changeText > BigDecimal.ZERO,
                        isZero = changeText.isZero(),
                        graphSize = null
                    )
                }
            )
        }
    }

    /**
     * Single-coin variant with no chart. Returns null when the coin is not a staking coin or has
     * no display name.
     */
    suspend fun execute(coinId: String): StakedCoinInfo? {
        val stakingCoin = stakingRepository.getStakingCoinInfo(coinId) ?: return null
        val metadata = walletRepository.getAllCoins().associateBy { it.id }[requireNotNull(stakingCoin.id)]
        val displayName = metadata?.currencyInfo?.fullName ?: return null

        return StakedCoinInfo(
            coin = stakingCoin,
            title = displayName,
            canStake = walletRepository.getCoinsSections().value?.hasNonZeroBalance(stakingCoin.id) ?: false,
            chart = null
        )
    }
}
