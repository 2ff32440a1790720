/*
 * Builds the rows of a market list from a stream of coins. A filter, a trimmed search query and a
 * loading flag go into the repository's getFilteredCoins. Two collectors read that coin stream
 * separately, fetch candles and tickers, and merge the resulting chart data into coinCache. Each
 * collector then rebuilds marketItems, and sortedCoinsFlow reorders those items whenever the items
 * or the chosen MarketSort change, using the comparators declared at the end of the class. Ticker
 * and candle subscriptions are registered under two fixed ids and released by the same ids in
 * onCleared.
 */
package com.mivetix.wallet.screens.market

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.lifecycle.asFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.data2.MarketItem
import app.support.ErrorHandler
import app.support.ResourceStrings
import app.market.ui.ChartPeriod
import app.support.MoneyFormatter
import app.support.fillMissingPeriods
import app.support.filterSince
import app.support.percentChange
import app.market.ui.comparator
import app.extensions.isEnabledFlag
import app.extensions.throttleFirst
import extensions.toSortKey
import app.extensions.withCenturyPrefix
import app.wallet.coins.CoinsRepository2
import analytics.AnalyticsTracker
import app.data2.ChartData
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.db.Coin
import com.xgo.wallet.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.math.BigDecimal
import app.dashboard.DashboardToMarketSortDirections
import app.data2.SearchResult
import app.data2.SearchResultType
import app.market.ui.applySort
import app.navigation.NavigationAction
import app.wallet.coins.CoinsDataSource

/**
 * The analytics getter hands out the constructor parameter named formatter; the view model never
 * formats anything with it itself.
 */
class MarketViewModel(
    val marketRepository: CoinsRepository2,
    private val resources: ResourceStrings,
    private val formatter: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
) : BaseViewModel(savedStateHandle, errorHandler, true) {
    /**
     * Read through loadingFlow inside coinsFlow. While it is true and the trimmed query is empty,
     * getFilteredCoins gets true as its third argument, and every change re-runs the repository
     * query.
     */
    val loading = MutableStateFlow(false)
    var isLoading = false

    var candlesSubscribed: Boolean = false

    /**
     * toggleSort passes the current sortFlow value to the sort picker, and each new value here
     * restarts the sorting in sortedCoinsFlow.
     */
    val sortState = MutableStateFlow(MarketSort.DEFAULT)

    val sortFlow: StateFlow<MarketSort> = sortState.asStateFlow()

    /**
     * coinsFlow does not observe this flow, so a new period only takes effect on the next fetch or
     * subscribeCandles call.
     */
    val timeframe = MutableStateFlow(ChartPeriod.DAY)
    val loadingFlow: StateFlow<Boolean> = loading.asStateFlow()
    val filter = MutableStateFlow(MarketFilter.ALL)
    val searchQuery = MutableStateFlow("")
    /**
     * Chart data keyed by coin id. Both collectors merge into it with putAll, so newer data
     * replaces older entries for the same id. fetchCoinPrices also reads it as a volume fallback.
     */
    private val coinCache: MutableMap<String, ChartData> = mutableMapOf()

    /**
     * Replaces marketItems as a whole. A coin with no cached chart data gets a null chart, and the
     * new list re-triggers sortedCoinsFlow.
     */
    private fun buildMarketItems(coins: List<Coin>) {
        marketItems.value = coins.map {
            val name = it.currencyInfo.fullName
            val chartData = coinCache[it.id]

            // Approved coins get a staking icon appended to their name
            val namePrepared: CharSequence? = when (chartData?.approved) {
                // A null name stays null. Otherwise " #" is appended and the span covers only the
                // final character, so the icon replaces the "#". For example, "Bitcoin" becomes
                // "Bitcoin #" with length 9 and the span 8 to 9.
                true -> name?.let { text ->
                    val staking = ImageSpan(
                        resources.context,
                        R.drawable.ic_staking_12,
                        ImageSpan.ALIGN_BASELINE,
                    )
                    SpannableString("$text #").also { item ->
                        item.setSpan(
                            staking,
                            item.length - 1,
                            item.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                    }
                }

                else -> name
            }

            MarketItem(it, chartData, namePrepared)
        }
    }

    /**
     * Sends every id in coins through withCenturyPrefix, together with the label of the timeframe
     * unit read at call time.
     */
    fun subscribeCandles() {
        marketRepository.saveCoinSelection(
            MARKET_CANDLES_SUBSCRIPTION_ID,
            coins.map { it.coin.id.withCenturyPrefix() },
            timeframe.value.unit.label,
            true,
        )
    }

    /**
     * Registers tickers for the same prefixed ids under the tickers subscription id.
     */
    fun subscribeTickers() {
        marketRepository.updateSortOrder(
            MARKET_TICKERS_SUBSCRIPTION_ID,
            coins.map { it.coin.id.withCenturyPrefix() },
            true,
        )
    }

    /**
     * Releases both subscriptions before the base class clears the scope.
     */
    override fun onCleared() {
        marketRepository.removeWallet(MARKET_TICKERS_SUBSCRIPTION_ID)
        marketRepository.clearSearch(MARKET_CANDLES_SUBSCRIPTION_ID)
        super.onCleared()
    }

    /**
     * Fetches with isCandlesUpdated false and rebuilds the list without checking whether the
     * filter or query changed during the fetch.
     */
    inner class InitialCoinsCollector : FlowCollector<List<Coin>> {
        override suspend fun emit(value: List<Coin>) {
            val chartData = fetchCoinPrices(
                value.map(Coin::id),
                isCandlesUpdated = false,
            )
            coinCache.putAll(chartData)
            buildMarketItems(value)
        }
    }


    inner class PeriodicCoinsCollector : FlowCollector<List<Coin>> {
        override suspend fun emit(value: List<Coin>) {
            // Captured before the suspending fetch so the result can be matched against the filter
            // and query it was requested for.
            val requestedFilter = filter.value
            val requestedQuery = searchQuery.value
            val chartData = fetchCoinPrices(
                value.map(Coin::id),
                isCandlesUpdated = true,
            )
            coinCache.putAll(chartData)
            // The cache keeps the new data either way. The list is only rebuilt if filter and
            // query are unchanged, so a slow fetch for "ALL" cannot overwrite a newer list for a
            // different filter.
            if (filter.value != requestedFilter || searchQuery.value != requestedQuery) return
            buildMarketItems(value)
        }
    }

    // Loads candles and tickers for the given coins and turns them into chart data per coin id
    private suspend fun fetchCoinPrices(
        ids: List<String>,
        isCandlesUpdated: Boolean,
    ): Map<String, ChartData> {
        // One snapshot of the period, so candles, filtering and gap filling in this call agree
        // even if timeframe changes mid-fetch.
        val timeframe = timeframe.value
        val hours = timeframe.unit
        val multiplier = timeframe.count

        // The two flags choose different repository calls: fetchCoinsForPeriod with a trailing
        // false, or loadCoinsByPeriod.
        val candles = when (isCandlesUpdated) {
            false -> marketRepository.fetchCoinsForPeriod(
                ids,
                hours,
                multiplier,
                false,
            )

            true -> {
                marketRepository.loadCoinsByPeriod(
                    ids,
                    hours,
                    multiplier,
                )
            }
        }

        // orEmpty turns a null result into an empty map, so later lookups give null instead of
        // failing.
        val tickers = when (isCandlesUpdated) {
            false -> marketRepository.fetchTickers(ids)
            true -> marketRepository.fetchTickers(ids)
        }.orEmpty()

        // The result only has ids for which candles came back. A coin missing here keeps whatever
        // entry coinCache already holds.
        val value = candles.mapValues { (id, chart) ->
            val period = timeframe.unit
            val periodFiltered = chart
                .history
                .toList()
                .filterSince(timeframe.unit.count, timeframe.count * timeframe.unit.step)
            val grantedData = periodFiltered
                .fillMissingPeriods(period)
                .let { series ->
                    when {
                        // A series with zero or one point becomes empty, so no change or sparkline
                        // is built from a single point.
                        series.size > 1 -> series
                        else -> emptyList()
                    }
                }
            val approved = marketRepository.isApproved(id)
            val percentChange = grantedData.percentChange()
            // USDT takes the ticker's volume and every other id takes volumeQuote. If the ticker
            // or field is null, the volume previously cached for the id is used.
            val absoluteVolume = when (id) {
                "USDT" -> tickers[id]?.volume
                else -> tickers[id]?.volumeQuote
            } ?: coinCache[id]?.volume
            // The parsed value becomes cVal, which the change-percent comparators sort on.
            val percentChangeBigDecimal = MoneyFormatter.parsePercent(percentChange)

            // The change is a fraction, shown in percent (0.0294 as "2.94%").
            val percentChangeValue = MoneyFormatter.formatOrFallback(
                percentChange,
                null,
            )

            // Each field comes from the same filled series, so the sparkline points and the change
            // text describe one period.
            ChartData(
                changeText = percentChangeValue,
                cVal = percentChangeBigDecimal,
                volume = absoluteVolume,
                list = grantedData
                    .map { it.close.toFloat() },
                isPositive = percentChange > BigDecimal.ZERO,
                isZero = MoneyFormatter.isZero(percentChange),
                approved = approved,
            )
        }
        return value
    }

    // Coins for the current filter, trimmed search query and flag; the flag only applies to an empty query
    private val coinsFlow: Flow<List<Coin>> = filter
        .flatMapLatest { filter ->
            searchQuery
                .map { it.trim() }
                .flatMapLatest { query ->
                    loadingFlow.map { loading -> loading to query }
                }
                .map { (loading, query) -> Triple(loading, query, filter) }
        }
        .flatMapLatest { (loading, query, filter) ->
            marketRepository
                .getFilteredCoins(
                    filter,
                    query,
                    loading && query.isEmpty(),
                )
                .asFlow()
                .map { it.orEmpty().filterNotNull() }
        }

    /**
     * Written only by buildMarketItems. As a StateFlow it skips a new list equal to the current
     * one.
     */
    private val marketItems: MutableStateFlow<List<MarketItem>> =
        MutableStateFlow(emptyList())

    var coins: List<MarketItem> = emptyList()

    /**
     * flatMapLatest drops the sort that was running. marketItems replays its current list at once,
     * so a new sort reorders the present rows without waiting for a fetch.
     */
    val sortedCoinsFlow: Flow<List<MarketItem>> =
        sortFlow.flatMapLatest { sort ->
            marketItems.map { items ->
                items.sortedWith(sort.comparator())
            }
        }

    /**
     * coinsFlow is cold, so each collection below runs its own chain and its own getFilteredCoins
     * calls.
     */
    init {
        // Settles bursts of filter, query or loading changes to the latest emission after 50 ms
        // without changes, using cached candles and tickers.
        viewModelScope.launch(exceptionHandler) {
            coinsFlow
                .debounce(50)
                .collect(
                    InitialCoinsCollector()
                )
        }

        // A second, separate collection passes through throttleFirst with 15000. Its collector
        // uses loadCoinsByPeriod and skips the rebuild when the filter or query moved on.
        viewModelScope.launch(exceptionHandler) {
            coinsFlow
                .throttleFirst(15000)
                .collect(
                    PeriodicCoinsCollector()
                )
        }
    }

    /** True while the market screen is resumed; scrolling re-subscribes only then. */
    var isScreenActive = false

    /**
     * Mirrors isScreenActive and has no state of its own.
     */
    val tickersSubscribed: Boolean get() = isScreenActive

    /** Set by applySort when the user picks another sort. */
    var sortChanged = false

    /**
     * Exposes the tracker passed to the constructor.
     */
    val analytics: AnalyticsTracker get() = formatter

    /** The rows the market list shows: the filtered coins in the chosen sort order. */
    val items: Flow<List<Any>> = sortedCoinsFlow

    /** Releases the ticker and candle subscriptions by id (as onCleared does). */
    val subscriptions = Subscriptions()

    /**
     * Each call maps to the repository call onCleared uses: removeWallet for tickers and
     * clearSearch for candles.
     */
    inner class Subscriptions {
        fun unsubscribe(id: String) = marketRepository.removeWallet(id)
        fun cancelSubscription(id: String) = marketRepository.clearSearch(id)
    }

    /**
     * A new value restarts coinsFlow's inner chain through flatMapLatest. Assigning the current
     * value again emits nothing.
     */
    fun changeFilter(value: MarketFilter) {
        filter.value = value
    }

    /** Opens the sort picker with the current sort; its result comes back through changeSort. */
    fun toggleSort() {
        // Launched because emitting a navigation event suspends.
        viewModelScope.launch(exceptionHandler) {
            events.emit(NavigationAction.NavigateDirections(DashboardToMarketSortDirections(sortFlow.value)))
        }
    }

    /** The sort picker's result: the chosen MarketSort. */
    fun changeSort(sort: Any) {
        // The cast runs inside the coroutine, so an argument that is not a MarketSort fails there
        // and reaches exceptionHandler instead of the caller.
        viewModelScope.launch(exceptionHandler) { applySort(sort as MarketSort) }
    }

    /** Stores the opened coin in the market's recent searches. */
    suspend fun saveSearch(coinId: String) {
        (marketRepository as CoinsDataSource).insertSearch(SearchResult(coinId, SearchResultType.market))
    }

    /**
     * Fill-in values for sorting. MAX values put zero or missing volume and price last when
     * ascending, and -1 puts them last when descending. 101 and -101 do the same for the change,
     * since any cVal below 101 sorts ahead of 101 and any above -101 sorts ahead of -101 in
     * descending order.
     */
    companion object {
        val MAX_VOLUME = BigDecimal(Double.MAX_VALUE)
        val MIN_VOLUME = BigDecimal(-1)
        val MAX_PRICE = BigDecimal(Double.MAX_VALUE)
        val MIN_PRICE = BigDecimal(-1)
        val POSITIVE_SENTINEL = BigDecimal(101)
        val NEGATIVE_SENTINEL = BigDecimal(-101)

        /**
         * The same ids serve to register and to release, so they must stay in step with onCleared
         * and Subscriptions.
         */
        private const val MARKET_TICKERS_SUBSCRIPTION_ID = "MARKET_TICKERS_SUBSCRIPTION_ID"
        private const val MARKET_CANDLES_SUBSCRIPTION_ID = "MARKET_CANDLES_SUBSCRIPTION_ID"
    }


    /**
     * Compares the sort keys of full names. compareValues ranks null before any value, so coins
     * without a name come first.
     */
    class ByCurrencyNameAscending : Comparator<MarketItem> {
        override fun compare(
            a: MarketItem,
            b: MarketItem,
        ): Int = compareValues(
            a.coin.currencyInfo.fullName?.toSortKey(),
            b.coin.currencyInfo.fullName?.toSortKey(),
        )
    }

    /**
     * Same ordering as ByCurrencyNameAscending, with null names first.
     */
    class ByCurrencyNameAscendingFallback : Comparator<MarketItem> {
        override fun compare(
            a: MarketItem,
            b: MarketItem,
        ): Int = compareValues(
            a.coin.currencyInfo.fullName?.toSortKey(),
            b.coin.currencyInfo.fullName?.toSortKey(),
        )
    }

    /**
     * Same ordering as ByCurrencyNameAscending, with null names first.
     */
    class ByCurrencyNameAscendingSecondary : Comparator<MarketItem> {
        override fun compare(
            a: MarketItem,
            b: MarketItem,
        ): Int = compareValues(
            a.coin.currencyInfo.fullName?.toSortKey(),
            b.coin.currencyInfo.fullName?.toSortKey(),
        )
    }

    /**
     * Same ordering as ByCurrencyNameAscending, with null names first.
     */
    class ByCurrencyNameAscendingTertiary : Comparator<MarketItem> {
        override fun compare(
            a: MarketItem,
            b: MarketItem,
        ): Int = compareValues(
            a.coin.currencyInfo.fullName?.toSortKey(),
            b.coin.currencyInfo.fullName?.toSortKey(),
        )
    }

    /**
     * Same ordering as ByCurrencyNameAscending, with null names first.
     */
    class ByCurrencyNameAscendingQuaternary : Comparator<MarketItem> {
        override fun compare(
            a: MarketItem,
            b: MarketItem,
        ): Int = compareValues(
            a.coin.currencyInfo.fullName?.toSortKey(),
            b.coin.currencyInfo.fullName?.toSortKey(),
        )
    }

    /**
     * Same ordering as ByCurrencyNameAscending, with null names first.
     */
    class ByCurrencyNameAscendingQuinary : Comparator<MarketItem> {
        override fun compare(
            a: MarketItem,
            b: MarketItem,
        ): Int = compareValues(
            a.coin.currencyInfo.fullName?.toSortKey(),
            b.coin.currencyInfo.fullName?.toSortKey(),
        )
    }

    /**
     * Same ordering as ByCurrencyNameAscending, with null names first.
     */
    class ByCurrencyNameAscendingSenary : Comparator<MarketItem> {
        override fun compare(
            a: MarketItem,
            b: MarketItem,
        ): Int = compareValues(
            a.coin.currencyInfo.fullName?.toSortKey(),
            b.coin.currencyInfo.fullName?.toSortKey(),
        )
    }

    /**
     * Zero and null volumes both become MAX_VOLUME. Volumes 5, 0, null and 2 sort as 2, 5 and then
     * the two fill-ins.
     */
    class ByVolumeAscending : Comparator<MarketItem> {
        override fun compare(
            a: MarketItem,
            b: MarketItem,
        ): Int = compareValues(
            a
                .coin
                .absoluteVolume
                ?.let { volume ->
                    when (MoneyFormatter.isZero(volume)) {
                        false -> volume
                        else -> MAX_VOLUME
                    }
                } ?: MAX_VOLUME,
            b
                .coin
                .absoluteVolume
                ?.let { volume ->
                    when (MoneyFormatter.isZero(volume)) {
                        false -> volume
                        else -> MAX_VOLUME
                    }
                } ?: MAX_VOLUME,
        )
    }

    /**
     * The arguments are swapped to get descending order. Zero and null become -1, so volumes 5, 0
     * and 2 sort as 5, 2, 0.
     */
    class ByVolumeDescending : Comparator<MarketItem> {
        override fun compare(
            a: MarketItem,
            b: MarketItem,
        ): Int = compareValues(
            b
                .coin
                .absoluteVolume
                ?.let { volume ->
                    when (MoneyFormatter.isZero(volume)) {
                        false -> volume
                        else -> MIN_VOLUME
                    }
                } ?: MIN_VOLUME,
            a
                .coin
                .absoluteVolume
                ?.let { volume ->
                    when (MoneyFormatter.isZero(volume)) {
                        false -> volume
                        else -> MIN_VOLUME
                    }
                } ?: MIN_VOLUME,
        )
    }

    /**
     * Orders by the natural order of isEnabledFlag's result for each coin.
     */
    class ByCoinKeyAscending : Comparator<MarketItem> {
        override fun compare(
            a: MarketItem,
            b: MarketItem,
        ): Int = compareValues(
            a.coin.isEnabledFlag(),
            b.coin.isEnabledFlag(),
        )
    }

    /**
     * Zero and missing changes become 101. Changes -3, 0 and 2 sort as -3, 2, 0.
     */
    class ByChangePercentAscending : Comparator<MarketItem> {
        override fun compare(
            a: MarketItem,
            b: MarketItem,
        ): Int = compareValues(
            a
                .chart
                ?.cVal
                ?.let { value ->
                    when (MoneyFormatter.isZero(value)) {
                        false -> value
                        else -> POSITIVE_SENTINEL
                    }
                } ?: POSITIVE_SENTINEL,
            b
                .chart
                ?.cVal
                ?.let { value ->
                    when (MoneyFormatter.isZero(value)) {
                        false -> value
                        else -> POSITIVE_SENTINEL
                    }
                } ?: POSITIVE_SENTINEL,
        )
    }

    /**
     * Swapped arguments with -101 as the fill-in. Changes 2, 0 and -3 sort as 2, -3, 0.
     */
    class ByChangePercentDescending : Comparator<MarketItem> {
        override fun compare(
            a: MarketItem,
            b: MarketItem,
        ): Int = compareValues(
            b
                .chart
                ?.cVal
                ?.let { value ->
                    when (MoneyFormatter.isZero(value)) {
                        false -> value
                        else -> NEGATIVE_SENTINEL
                    }
                } ?: NEGATIVE_SENTINEL,
            a
                .chart
                ?.cVal
                ?.let { value ->
                    when (MoneyFormatter.isZero(value)) {
                        false -> value
                        else -> NEGATIVE_SENTINEL
                    }
                } ?: NEGATIVE_SENTINEL,
        )
    }

    /**
     * Swapped arguments give Z to A order, which also moves coins without a name to the end.
     */
    class ByNameDescending : Comparator<MarketItem> {
        override fun compare(
            a: MarketItem,
            b: MarketItem,
        ): Int = compareValues(
            b.coin.currencyInfo.fullName?.toSortKey(),
            a.coin.currencyInfo.fullName?.toSortKey(),
        )
    }

    /**
     * Zero and null prices become MAX_PRICE, so they follow every real price.
     */
    class ByPriceAscending : Comparator<MarketItem> {
        override fun compare(
            a: MarketItem,
            b: MarketItem,
        ): Int = compareValues(
            a
                .coin
                .price
                ?.let { value ->
                    when (MoneyFormatter.isZero(value)) {
                        false -> value
                        else -> MAX_PRICE
                    }
                } ?: MAX_PRICE,
            b
                .coin
                .price
                ?.let { value ->
                    when (MoneyFormatter.isZero(value)) {
                        false -> value
                        else -> MAX_PRICE
                    }
                } ?: MAX_PRICE,
        )
    }

    /**
     * Swapped arguments with -1 as the fill-in put zero and null prices after every real price.
     */
    class ByPriceDescending : Comparator<MarketItem> {
        override fun compare(
            a: MarketItem,
            b: MarketItem,
        ): Int = compareValues(
            b
                .coin
                .price
                ?.let { value ->
                    when (MoneyFormatter.isZero(value)) {
                        false -> value
                        else -> MIN_PRICE
                    }
                } ?: MIN_PRICE,
            a
                .coin
                .price
                ?.let { value ->
                    when (MoneyFormatter.isZero(value)) {
                        false -> value
                        else -> MIN_PRICE
                    }
                } ?: MIN_PRICE,
        )
    }
}
