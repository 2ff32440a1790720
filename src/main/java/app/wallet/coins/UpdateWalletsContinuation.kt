/*
 * Rebuilds the Coin list from a CurrencyRates snapshot by merging remote favorites, wallet
 * balances and popularity volumes. It then either marks staked coins or removes non-stakable coins
 * the user holds no wallet for.
 */
package app.wallet.coins

import app.support.formatCurrencyCode
import app.support.runSilently
import app.support.runSilentlyOrDefault
import com.mivetix.wallet.data.db.Coin
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun CoinsRepository.updateWalletsBody(rates: CoinsRepository.CurrencyRates) {
	coroutineScope {
		// Favorites and balances load in parallel, and a null favorites result becomes an empty
		// list below.
		val favorites = async { runSilently { fetchRemoteRates() } }
        val coinBalanceDeferred = async { coroutineScope { loadBalances(true) } }

		// Keyed by lowercased currency so the lowercased id lookup below matches regardless of
		// case.
		val coinBalance = coinBalanceDeferred.await().first
            .associateBy { it.currency?.lowercase(Locale.ROOT) }

		val favoriteList = favorites.await() ?: emptyList()

        val coinListByCurrency = runSilentlyOrDefault({
            val data = walletApi.getCurrencyPopularity()
            data.data.associateBy { it.currency?.lowercase(Locale.ROOT) }
        }, emptyMap())
        val info = rates.info.map { info ->
            val id = info.id
            val rate = rates.rates[id]?.price
            // A USDT symbol with no rate is priced at BigDecimal.ONE, while other coins keep a
            // null price.
            val usdtOverride = if (UsdtTokens.usdtSymbols.contains(id)) {
                rate ?: BigDecimal.ONE
            } else {
                rate
            }
            val volume = coinListByCurrency.get(id.lowercase(Locale.ROOT))?.volume?.let { it.toBigDecimalOrNull() }
            val priceFormatted = formatCurrencyCode(usdtOverride)
            val isWallet = coinBalance.containsKey(id.lowercase(Locale.ROOT))
            val isFavorite = favoriteList.any { it.equals(id, ignoreCase = true) }
            Coin(
                id = id,
                price = usdtOverride,
                formattedPrice = priceFormatted,
                absoluteVolume = volume,
                currencyInfo = info,
                isWallet = isWallet,
                isFavorite = isFavorite
            )
		}
		// When the filter is inactive or the wallet state is not ready, this path only marks
		// staked coins and returns.
		if (!coinFilter.isActive() || !walletState.isReady()) {
			markStaked(info)
			return@coroutineScope
		}
        // Only an isStakable of exactly false counts, so a null flag keeps the coin.
        val removeList = info.filter { it.currencyInfo.isStakable == false && !it.isWallet }
        removeList.forEach {
            runSilently { withContext(Dispatchers.IO) { createWalletCoroutine(it.id, false) } }
        }

		// A resync happens only when something was removed during a periodic update; otherwise
		// coins are marked staked.
		if (removeList.isNotEmpty() && rates.periodicUpdate) {
			syncCoins(false)
		} else markStaked(info)
		walletState.setUpdating(false)
	}
}
