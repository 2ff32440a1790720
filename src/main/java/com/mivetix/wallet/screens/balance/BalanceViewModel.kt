/*
 * Turns the stream of owned wallet coins into a BalanceSummary for the balance screen. Each list
 * the repository emits is summarised again from scratch, and nothing is kept between emissions.
 * summarize splits the coins into investments, portfolio coins, and trading and reserved amounts.
 * It measures each of these against the sum of every coin's total USD volume. It returns one flat
 * item list in display order, plus a second list that holds only the section headers.
 */
package com.mivetix.wallet.screens.balance

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.balance.BalanceCalculator
import app.balance.BalanceSummary
import app.balance.DescendingVolumeComparator
import app.balance.EmptyTag
import app.extensions.isEnabledFlag
import app.extensions.withCenturyPrefix
import app.support.ErrorHandler
import app.support.formatUsd
import app.support.isNotZero
import app.wallet.coins.CoinsRepository2
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.db.WalletCoin
import com.xgo.wallet.R
import analytics.AnalyticsTracker
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BalanceViewModel(
    private val balanceFormatter: BalanceCalculator,
    val analyticsTracker: AnalyticsTracker,
    coinRepository: CoinsRepository2,
    savedState: SavedStateHandle,
    errorHandler: ErrorHandler,
) : BaseViewModel(savedState, errorHandler, true) {

    /**
     * Each emission is summarised on Dispatchers.Default, with the error handler's exception
     * handler added to that coroutine context.
     */
    val balance: Flow<BalanceSummary> = coinRepository
        .observeOwnedCoins(false)
        .map { coins ->
            withContext(Dispatchers.Default + errorHandler.exceptionHandler) {
                // A null list is treated as empty, and null entries are dropped before summarize
                // sees them.
                summarize(coins.orEmpty().filterNotNull())
            }
        }

    /**
     * Items are added in a fixed order: the FIAT header and investment rows, then the CRYPTO or
     * WALLET header with the normal portfolio rows and one small-balance group, then the OTHER
     * header, trading, reserved and EmptyTag. balanceHeaderItems receives the same header objects,
     * so it holds zero to three headers in that same order.
     */
    private fun summarize(coins: List<WalletCoin>): BalanceSummary {
        val balanceHeaderItems: MutableList<BalanceHeaderItem> = mutableListOf()
        val balanceItems: MutableList<Any> = mutableListOf()

        // An empty list gives a total of zero. This total is the
        // denominator for every percent below.
        val portfolioBalance = coins
            .map { it.totalUsdVolumeNumber }
            .fold(BigDecimal.ZERO) { acc, coinBalance -> acc.add(coinBalance) }

        // Portfolio coins need the enabled flag, isWallet and a non-zero wallet volume, while
        // investments need the flag off. A coin with the flag on but isWallet false therefore
        // lands in neither section and only adds to portfolioBalance.
        val portfolioCoins = coins
            .filter { it.coin.isEnabledFlag() && it.coin.isWallet && it.walletVolumeNumber.isNotZero() }
            .sortedWith(DescendingVolumeComparator())

        // Investments are sorted in the reverse of DescendingVolumeComparator's order, which is
        // the opposite of the portfolio list's order.
        val investments = coins
            .filter { !it.coin.isEnabledFlag() && it.walletVolumeNumber.isNotZero() }
            .sortedWith(DescendingVolumeComparator().reversed())

        // Investment rows use the prefixed id both as the colour key and as fiatName, whereas
        // portfolio rows use the raw id and a null fiatName.
        val investmentsItems = investments.map {
            val id = it.coin.id.withCenturyPrefix()
            BalanceInfoItem(
                percent = balanceFormatter.divide(it.walletUsdVolumeNumber, portfolioBalance),
                walletCoin = it,
                color = balanceFormatter.colors.colorFor(id),
                fiatName = id
            )
        }

        if (investmentsItems.isNotEmpty()) {
            // The reduce is safe here because investmentsItems maps investments one to one, so
            // this branch only runs when investments has at least one coin.
            val usdVolume = investments
                .map { it.walletUsdVolumeNumber }
                .reduce { acc, b -> acc.add(b) }

            // The header takes the colour of the first investment in sorted order, and falls back
            // to the key colour when no colour is mapped for it.
            val color = investments
                .firstOrNull()
                ?.let { balanceFormatter.colors.colorOrDefault(it.coin.id.withCenturyPrefix(), balanceFormatter.getKeyColor()) }
                ?: balanceFormatter.getKeyColor()

            BalanceHeaderItem(
                type = HeaderType.FIAT,
                percent = balanceFormatter.divide(usdVolume, portfolioBalance),
                usdVolume = usdVolume.formatUsd(),
                color = color
            ).also {
                balanceHeaderItems.add(it)
                balanceItems.add(it)
            }
        }

        balanceItems.addAll(investmentsItems)

        val portfolioBalanceItems: MutableList<Parcelable> = mutableListOf()

        // Portfolio rows whose percent is below this limit are pooled into one group. For example,
        // percents of 0.01 and 0.004 both fall below it and give the group a percent of 0.014,
        // while a row at 0.02 stays on its own.
        val smallPortfolioItemLimitPercent = BigDecimal(0.015) // 1.5 %

        val portfolioItems = portfolioCoins
            .map {
                BalanceInfoItem(
                    percent = balanceFormatter.divide(it.walletUsdVolumeNumber, portfolioBalance),
                    walletCoin = it,
                    color = balanceFormatter.colors.colorFor(it.coin.id),
                    fiatName = null
                )
            }

        // The strict < here and the >= below split portfolioItems exactly, and both filters keep
        // the sorted order. The grouped entry is added after all the normal rows.
        val smallPortfolioItems = portfolioItems
            .filter { it.percent < smallPortfolioItemLimitPercent }

        val normalPortfolioItems = portfolioItems
            .filter { it.percent >= smallPortfolioItemLimitPercent }

        normalPortfolioItems.run(portfolioBalanceItems::addAll)

        if (smallPortfolioItems.isNotEmpty()) {
            val percent = smallPortfolioItems
                .map { it.percent }
                .reduce { a, b -> a.add(b) }

            val smallPortfolioVolume = smallPortfolioItems
                .map { it.walletCoin.walletUsdVolumeNumber }
                .reduce { a, b -> a.add(b) }

            SmallBalanceInfoItem(
                percent = percent,
                wallets = smallPortfolioItems,
                totalSmallBalance = smallPortfolioVolume,
                color = balanceFormatter.greyColor
            ).run(portfolioBalanceItems::add)
        }

        // This list is non-empty only when portfolioCoins is, so the reduce and firstOrNull below
        // always have at least one coin to work with.
        if (portfolioBalanceItems.isNotEmpty()) {
            // The crypto header is used when an investments section comes first, and the wallet one otherwise.
            val header = if (investmentsItems.isNotEmpty()) {
                HeaderType.CRYPTO
            } else {
                HeaderType.WALLET
            }

            val portfolioVolume = portfolioCoins
                .map { it.walletUsdVolumeNumber }
                .reduce { acc, b -> acc.add(b) }

            val color = portfolioCoins
                .firstOrNull()
                ?.let { balanceFormatter.colors.colorOrDefault(it.coin.id, balanceFormatter.getKeyColor()) }
                ?: balanceFormatter.getKeyColor()

            BalanceHeaderItem(
                type = header,
                percent = balanceFormatter.divide(portfolioVolume, portfolioBalance),
                usdVolume = portfolioVolume.formatUsd(),
                color = color
            ).also {
                balanceHeaderItems.add(it)
                balanceItems.add(it)
            }
        }

        balanceItems.addAll(portfolioBalanceItems)

        // Trading and reserved amounts are summed over all coins, including coins in neither
        // section. An item is built only when the sum is non-zero; otherwise takeIf yields null,
        // which marks the item as absent.
        val trading = coins
            .map { it.tradingUsdVolumeNumber }
            .fold(BigDecimal.ZERO) { acc, fiatBalance -> acc.add(fiatBalance) }
            .takeIf { it.isNotZero() }
            ?.let {
                OtherBalanceItem(
                    titleResId = R.string.balance_trading,
                    iconResId = R.drawable.ic_swap_white,
                    backgroundResId = R.drawable.rounded_green_10,
                    percent = balanceFormatter.divide(it, portfolioBalance),
                    usdVolume = it.formatUsd(),
                    usdVolumeNumber = it
                )
            }

        val reserved = coins
            .map { it.reservedUsdVolumeNumber }
            .fold(BigDecimal.ZERO) { acc, fiatBalance -> acc.add(fiatBalance) }
            .takeIf { it.isNotZero() }
            ?.let {
                OtherBalanceItem(
                    titleResId = R.string.balance_reserved,
                    iconResId = R.drawable.ic_balance_reserved,
                    backgroundResId = R.drawable.rounded_gradient_10,
                    percent = balanceFormatter.divide(it, portfolioBalance),
                    usdVolume = it.formatUsd(),
                    usdVolumeNumber = it
                )
            }

        val otherHeader = if (trading == null && reserved == null) {
            null
        } else {
            // A missing item counts as zero. For example, trading of 30 with no reserved amount
            // gives an OTHER header of 30.
            val otherVolume = (trading?.usdVolumeNumber ?: BigDecimal.ZERO)
                .add(reserved?.usdVolumeNumber ?: BigDecimal.ZERO)
            BalanceHeaderItem(
                type = HeaderType.OTHER,
                percent = balanceFormatter.divide(otherVolume, portfolioBalance),
                usdVolume = otherVolume.formatUsd(),
                color = balanceFormatter.greyColor
            )
        }

        if (otherHeader != null) {
            balanceHeaderItems.add(otherHeader)
            balanceItems.add(otherHeader)
        }

        if (trading != null) {
            balanceItems.add(trading)
        }

        if (reserved != null) {
            balanceItems.add(reserved)
        }

        // EmptyTag is appended at most once and only at the very end, so it is left out when both
        // amounts are zero.
        if (trading != null || reserved != null) {
            balanceItems.add(EmptyTag)
        }
     // portfolioBalance is returned as it is, so consumers see the same total that every percent
     // was divided by.
     return BalanceSummary(portfolioBalance, balanceHeaderItems, balanceItems)
    }

}
