/*
 * Answers questions about coins and swap pairs by combining the coins repository, the exchange
 * calls of AssetsRepository and StableConverter. Quotes, estimates, swap types, swap creation and
 * status checks first ask StableConverter.isPairBlocked. A blocked pair short-circuits to locally
 * built 1:1 values or the converter. Other pairs go to the fixed or floating exchange calls,
 * chosen by SwapTypeItem. Coin lists come as LiveData: they are narrowed to favorite ids when the
 * feature flag is on, marked selected when the pair is listed or blocked, and stripped of the
 * excluded coin.
 */
package app.swap2

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import api.dto.ExchangeCurrencies
import api.dto.SwapAmountResponse
import api.dto.SwapCurrenciesResponse
import api.dto.SwapRateResponse
import api.dto.SwapTransactionResponse
import app.config.FeatureFlags
import app.wallet.coins.CoinsRepository2
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem
import com.mivetix.wallet.screens.transaction.domain.Status
import app.assets.AssetsRepository
import app.crypto.CryptoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal

class SwapInteractor constructor(
    private val walletRepository: CoinsRepository2,
    private val converterApi: AssetsRepository,
    private val transactionRepository: CryptoRepository,
    private val stableConverter: StableConverter,
    private val remoteConfig: FeatureFlags,
) {
    /**
     * True when from→to is listed in either the fixed or the market list of this response; a null
     * list counts as empty.
     */
    private fun SwapCurrenciesResponse.isPairRestricted(
        from: String,
        to: String,
    ): Boolean {
        return fixedCurrencies.orEmpty().containsPair(from, to) ||
            marketCurrencies.orEmpty().containsPair(from, to)
    }

    private fun List<ExchangeCurrencies>.containsPair(from: String, to: String): Boolean {
        // Only the first entry whose fromCurrency matches is checked. With entries BTC→[ETH] and
        // BTC→[LTC], containsPair("BTC", "LTC") is false. No matching entry, or a null toCurrency,
        // gives false.
        val fixedExchangeCurrencies = firstOrNull { it.fromCurrency == from }
        return fixedExchangeCurrencies?.toCurrency?.contains(to) ?: false
    }

    fun observeWalletCoin(walletCoinId: String): LiveData<WalletCoin?> {
        val liveData = walletRepository.observeWalletCoins(true).asLiveData()
        val mapper = WalletCoinByIdMapper(walletCoinId)
        // Emits the wallet coin whose coin id equals walletCoinId, or null when the list is null
        // or holds no match.
        return liveData.map { mapper.apply(it.orEmpty()) }
    }

    suspend fun getQuote(
        from: String,
        to: String,
        item: SwapTypeItem?
    ): SwapAmountResponse? {
        val swapPairBlocked = stableConverter.isPairBlocked(from, to)

        // A blocked pair gets bounds built locally with no network call. The minimum is 0.1 for
        // the three USDT ids and 0.000001 for any other source, and both upper bounds are
        // MAX_ANYTHING.
        if (swapPairBlocked) {
            val minSwapAmountValue = when (from) {
                "USDT20", "USDTRX", "USDT" -> "0.1"
                else -> "0.000001"
            }
            return SwapAmountResponse(
                from,
                to,
                minSwapAmountValue,
                StableConverter.MAX_ANYTHING,
                "0.000001",
                StableConverter.MAX_ANYTHING,
            )
        }

        // Only FIXED uses the fixed range; a null item or any other type gets the floating range.
        return if (item == SwapTypeItem.FIXED) {
            converterApi.getFixedAmountRange(from, to)
        } else {
            converterApi.getFloatingAmountRange(from, to)
        }
    }

    fun observeCoins(exceptCoinId: String, selectedWithWalletCoinOnly: Boolean): LiveData<List<CoinItem>> {
        // getAllCoins is called inside the liveData builder, so the list is fetched when the
        // LiveData becomes active rather than observed for changes.
        return liveData { emit(walletRepository.getAllCoins().orEmpty()) }.map { list ->
            list
                .let {
                    if (remoteConfig.isEnabled()) {
                        val favorites = walletRepository.observeFavoriteIds().value!!
                        it.filter { coin -> favorites.contains(coin.id) }
                    } else {
                        it
                    }
                }
                .filter { !it.isWallet }
                .map {
                    // selectedWithWalletCoinOnly sets the pair's direction: true checks
                    // exceptCoinId as the source and each listed coin as the target, and false the
                    // reverse. With exceptCoinId "BTC" and a coin "ETH", true tests BTC→ETH and
                    // false tests ETH→BTC.
                    val from = if (selectedWithWalletCoinOnly) exceptCoinId else it.id
                    val toCoinId = if (selectedWithWalletCoinOnly) it.id else exceptCoinId
                    // Here selected is true when the exchange lists the pair or StableConverter
                    // blocks it; getSwapCurrencies is called once for each coin.
                    CoinItemFactory.fromCoin(
                        coin = it,
                        isSelected =
                        converterApi.getSwapCurrencies()?.isPairRestricted(from, toCoinId) == true ||
                            stableConverter.isPairBlocked(from, toCoinId)
                    )
                }
                .filter { it.id != exceptCoinId }
        }
    }

    /** The coin [id] as the coin table holds it, updated on every change. */
    fun getCoin(id: String): LiveData<Coin> = walletRepository.getCoinLive(id)

    /**
     * The ids [coinId] can be swapped into: the exchange's market and fixed pairs plus the
     * stable-converter pairs. Null outside swap mode (a buy pairs through the payment providers)
     * and while the exchange pairs are not loaded, so no side is replaced then.
     */
    fun getPairedCoins(coinId: String, isSwap: Boolean): LiveData<List<String>?> = liveData {
        val pairs = if (isSwap) converterApi.getSwapCurrencies() else null
        if (pairs == null) {
            emit(null)
            return@liveData
        }
        val exchangeTargets = (pairs.marketCurrencies.orEmpty() + pairs.fixedCurrencies.orEmpty())
            .filter { it.fromCurrency == coinId }
            .flatMap { it.toCurrency.orEmpty() }
        // Converter pairs from the sort options add their targets, and a pair from coinId to
        // itself is skipped.
        val converterTargets = walletRepository.getSortOptions().value.orEmpty()
            .filter { it.first == coinId && it.second != coinId }
            .map { it.second }
        // distinct keeps one copy of a target found in several lists, such as a coin offered by
        // both market and fixed pairs.
        emit((exchangeTargets + converterTargets).distinct())
    }

    /** The networks of coin [coinId]: its token family, none for a native coin. */
    fun getCoinNetworks(coinId: String, isSwap: Boolean): LiveData<List<String>> =
        walletRepository.getCoinLive(coinId).map { coin ->
            listOfNotNull(coin.currencyInfo.tokenFamily?.takeIf { it.isNotBlank() })
        }

    fun getSwapTypes(from: String, to: String): List<SwapTypeItem> {
        val swapPairBlocked = stableConverter.isPairBlocked(from, to)

        // A blocked pair supports only CONVERT, whatever the exchange lists.
        if (swapPairBlocked) {
            return listOf(SwapTypeItem.CONVERT)
        }

        val pairs = converterApi.getSwapCurrencies()
        val fixedExchangeCurrencies = pairs?.fixedCurrencies?.firstOrNull { it.fromCurrency == from }
        val floatingExchangeCurrencies = pairs?.marketCurrencies?.firstOrNull { it.fromCurrency == from }
        // FLOATING comes before FIXED when both apply. Each is added only if the first entry for
        // from lists to, so the result is empty when neither does or the pairs are not loaded.
        return mutableListOf<SwapTypeItem>().apply {
            if (floatingExchangeCurrencies?.toCurrency?.contains(to) == true) add(SwapTypeItem.FLOATING)
            if (fixedExchangeCurrencies?.toCurrency?.contains(to) == true) add(SwapTypeItem.FIXED)
        }
    }

    fun observeWalletCoins(exceptCoinId: String, selectedWithWalletCoinOnly: Boolean): LiveData<List<CoinItem>> {
        return walletRepository.observeWalletCoins(
            false
        ).asLiveData().map { list ->
            list.orEmpty()
                .let {
                    if (remoteConfig.isEnabled()) {
                        val favorites = walletRepository.observeFavoriteIds().value!!
                        it.filter { coin -> favorites.contains(coin.coin.id) }
                    } else {
                        it
                    }
                }
                .map {
                    val fromCoinId = if (selectedWithWalletCoinOnly) exceptCoinId else it.coin.id
                    val toCoinId = if (selectedWithWalletCoinOnly) it.coin.id else exceptCoinId
                    // Selection uses the same direction and rule as observeCoins, but unlike
                    // there, wallet coins are not filtered by isWallet.
                    val swapPairBlocked = converterApi.getSwapCurrencies()?.isPairRestricted(fromCoinId, toCoinId) == true ||
                        stableConverter.isPairBlocked(fromCoinId, toCoinId)
                    CoinItemFactory.fromWalletCoin(it, swapPairBlocked)
                }
                .filter { it.id != exceptCoinId }
                .sortedWith(CoinVolumeComparator())
        }
    }

    suspend fun getSwapEstimate(
        from: String,
        to: String,
        amount: BigDecimal?,
        swapType: SwapTypeItem?,
    ): SwapRateResponse? {
        val swapPairBlocked = stableConverter.isPairBlocked(from, to)

        // Blocked pairs convert 1:1, so 25 in gives "25" out. A null amount gives zero out.
        if (swapPairBlocked) {
            val rate = "1".toBigDecimalOrNull()
            val inAmount = amount
            val outAmount = rate?.let { inAmount?.multiply(it) } ?: BigDecimal.ZERO
            return SwapRateResponse(
                fromCurrency = from,
                toCurrency = to,
                rate = "1",
                amountFrom = inAmount,
                amountTo = outAmount.toString()
            )
        }

        // Only FIXED uses the fixed estimate; null or any other type uses the floating one.
        return if (swapType == SwapTypeItem.FIXED) {
            converterApi.getFixedSwapEstimate(from, to, amount)
        } else {
            converterApi.getFloatingSwapEstimate(from, to, amount)
        }
    }

    /**
     * Swaps [amount] of [from] into [to]: a blocked pair converts 1:1, a FIXED swap takes the rate
     * id of [estimate], any other type the market rate.
     */
    suspend fun createSwap(
        from: String,
        to: String,
        amount: BigDecimal,
        estimate: SwapRateResponse?,
        swapType: SwapTypeItem?,
    ): SwapTransactionResponse = when {
        // The blocked check comes first, so StableConverter converts a blocked pair even when
        // swapType is FIXED.
        stableConverter.isPairBlocked(from, to) -> stableConverter.convert(from, to, amount)
        // A FIXED swap with a null estimate sends a null target amount and an empty rate id.
        swapType == SwapTypeItem.FIXED ->
            converterApi.createFixedSwap(from, to, amount.toPlainString(), estimate?.amountTo, estimate?.rateId.orEmpty())
        else -> converterApi.createFloatingSwap(from, to, amount.toPlainString())
    }

    suspend fun getTransactionStatus(tx: SwapTransactionResponse): Status? {
        val transactionId = tx.id
        return if (transactionId == null) {
            // A transaction without an id gets PENDING only when its pair is blocked. Null
            // currencies become empty strings, and isPairBlocked("", "") is false because the
            // sides are equal, so that case gives null.
            val swapPairBlocked = stableConverter.isPairBlocked(tx.fromCurrency ?: "", tx.toCurrency ?: "")
            if (swapPairBlocked) {
                Status.PENDING
            } else {
                null
            }
        } else {
            // With an id, the transaction is loaded on the IO dispatcher and its stored status is
            // returned.
            withContext(Dispatchers.IO) {
                transactionRepository.loadTransaction(transactionId)
            }.status
        }
    }

    class WalletCoinByIdMapper(private val id: String) : Function<List<WalletCoin>, WalletCoin?> {
        override fun apply(input: List<WalletCoin>): WalletCoin? {
            // Returns the first coin with the matching id, or null when none matches.
            return input.firstOrNull { it.coin.id == id }
        }
    }

    // Orders by wallet USD volume, largest first.
    class CoinVolumeComparator : Comparator<CoinItem> {
        override fun compare(o1: CoinItem, o2: CoinItem): Int {
            // compareValues ranks null below any value, and the swapped arguments reverse the
            // order, so volumes 5, null and 10 sort as 10, 5, null.
            return compareValues(o2.walletUsdVolumeNumber, o1.walletUsdVolumeNumber)
        }
    }
}
