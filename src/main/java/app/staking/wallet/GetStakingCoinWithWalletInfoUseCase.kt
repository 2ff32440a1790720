package app.staking.wallet

import app.data2.ChartData
import app.extensions.hasNonZeroBalance
import app.staking2.StakedCoinInfo
import app.support.fillMissingPeriods
import app.support.filterSince
import app.support.isZero
import app.support.MoneyFormatter
import app.support.percentChange
import app.wallet.coins.CoinsRepository2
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

        // Balances of the cached coin sections, keyed by currency.
        val coinsSections = walletRepository.coinsSections.value
        // Entries without a currency are dropped, so requireNotNull cannot throw. If a currency
        // appears twice, the last entry wins. A null sections value gives empty maps, so canStake
        // is false.
        val defaultListBalance = (coinsSections?.first.orEmpty()).filter { it.currency != null }.associateBy { requireNotNull(it.currency) }
        val advancedListBalance =  (coinsSections?.second.orEmpty()).filter { it.currency != null }.associateBy { requireNotNull(it.currency) }
        val earningListBalance =  (coinsSections?.third.orEmpty()).filter { it.currency != null }.associateBy { requireNotNull(it.currency) }
        val hasStakableBalance = NonZeroBalancePredicate(defaultListBalance, advancedListBalance, earningListBalance)

        val metadataByCoinId = walletRepository.getAllCoins().orEmpty().associateBy { it.id }

        // Output keeps the cached staking order. requireNotNull below throws for a coin without an
        // id, which fails the whole list.
        return stakingCoins.mapNotNull { stakingCoin ->
            val coinId = requireNotNull(stakingCoin.id)
            val metadata = metadataByCoinId[coinId]
            // Coins missing a full name are left out.
            val displayName = metadata?.currencyInfo?.fullName ?: return@mapNotNull null
            // One history request per listed coin, for the daily period.
            val history = walletRepository.fetchCoinHistory(coinId, period.unit, period.count, null, null)

            StakedCoinInfo(
                coin = stakingCoin,
                title = displayName,
                canStake = hasStakableBalance(coinId),
                chart = history.filterNotNull().let {
                    // A chart needs at least two points; otherwise it is drawn empty.
                    val points = it.filterSince(period.step, 1).fillMissingPeriods(period.fallbackUnit).takeIf { sorted ->
                        sorted.size > 1
                    }.orEmpty()
                    val change = points.percentChange()
                    ChartData(
                        changeText = MoneyFormatter.formatOrFallback(change, null),
                        cVal = MoneyFormatter.parsePercent(change),
                        volume = null,
                        list = points.map {
                            // Close prices are narrowed to Float for drawing.
                            item -> item.close.toFloat()
                        },
                        isPositive = change > BigDecimal.ZERO,
                        isZero = change.isZero(),
                        approved = null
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
        val metadata = walletRepository.getAllCoins().orEmpty().associateBy { it.id }[requireNotNull(stakingCoin.id)]
        val displayName = metadata?.currencyInfo?.fullName ?: return null

        return StakedCoinInfo(
            coin = stakingCoin,
            title = displayName,
            canStake = walletRepository.coinsSections.value?.hasNonZeroBalance(stakingCoin.id) ?: false,
            chart = null
        )
    }
}
