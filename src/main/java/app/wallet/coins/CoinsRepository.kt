/*
 * Keeps the wallet's coin data in one place: a local coin table fed by REST currency and rate
 * fetches and by WebSocket ticker and candle streams, with in-memory candle and volume caches
 * beside it. The init block starts four collectors on an IO scope: candles into candleCache and
 * candleUpdates, tickers into coin prices and volumeCache, a sync trigger throttled by a 10000 ms
 * window, and the allowed-currency fetch. A sync fetches the currency list, requests USDT rates in
 * chunks of 100 and posts the merged result to currencyRates. While startRatesUpdates has its two
 * observers attached, each posting requests another sync and is handed to walletsObserver. The
 * wallet-coin flows combine the current period, DAO rows, the balances triple and optional charts
 * into WalletCoin rows through joinBalanceWithCoin.
 */
package app.wallet.coins

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import wallet.api.ChartApi
import wallet.api.FuturesBalanceSource
import wallet.api.WalletApi
import com.mivetix.wallet.data.db.AppDatabase
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.market.MarketFilter
import com.mivetix.wallet.wss.response.dto.Candle
import com.mivetix.wallet.wss.response.dto.Ticker
import com.xgo.wallet.R
import app.config.FeatureFlags
import app.data2.SearchResult
import api.dto.ChartBar
import api.dto.CoinMetadata
import api.request.AddressRequest
import api.dto.CurrencyHistory
import api.dto.ExchangeBalance
import api.dto.SymbolRate
import api.dto.TradeVolume
import app.extensions.throttleFirst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.settings.AppSettings
import app.socket.TradingSocket
import app.staking2.StakingAction
import staking.StakingRepository
import app.support.ErrorHandler
import app.support.ResourceStrings
import app.support.Timeframe
import app.support.filterSince
import app.support.formatAmount
import app.support.formatUsd
import app.support.MoneyFormatter
import app.support.isNotZero
import app.support.isZero
import app.support.percentChange
import app.assets.AssetsRepository
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import app.support.runSilently
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collectLatest
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Most of the interface members near the end of the class forward to the named methods above them.
 */
class CoinsRepository(
    internal val api: WalletApi,
    private val currencyApi: ChartApi,
    internal val tickerApi: FuturesBalanceSource,
    internal val dispatchers: ErrorHandler,
    private val resources: ResourceStrings,
    private val webSocket: TradingSocket,
    internal val walletState: AppSettings,
    private val coinSyncer: AssetsRepository,
    private val statusStore: StakingRepository,
    internal val coinFilter: FeatureFlags,
    database: AppDatabase,
) : CoinsDataSource {

    /**
     * Returns the same balances LiveData on every read, so callers observe the instance that
     * joinBalanceWithCoin and isStakedCoin read.
     */
    override val coinsSections get() = balances
    /**
     * SupervisorJob lets one failing launch or async child end without cancelling the other
     * collectors started on this scope.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * One sync result: rates keyed as returned by getRates, the currency list the rates were
     * requested for, and the flag that syncCoins was given.
     */
    data class CurrencyRates(
        val rate: Map<String, SymbolRate>,
        val info: List<CoinMetadata>,
        val periodicUpdate: Boolean,
    )

    /**
     * Three balance lists; joinBalanceWithCoin reads first as the account balances, second as spot
     * and third as the akt account. getBalances exposes this as mutable, so it can be posted from
     * outside this class.
     */
    internal val balances =
        MutableLiveData<Triple<List<ExchangeBalance>, List<ExchangeBalance>, List<ExchangeBalance>>>()

    /**
     * From/to currency pairs of the transfer-convert config; syncConverterItems fills them once,
     * and both getConverterItems and getSortOptions expose them.
     */
    private val converterItems = MutableLiveData<List<Pair<String, String>>>()

    /**
     * No replay and one buffer slot with DROP_LATEST: while a trigger is still waiting, further
     * tryEmit calls are dropped, so a burst of requestSync calls collapses into one. A trigger
     * sent with no subscriber is lost.
     */
    private val syncTrigger =
        MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)

    // Stablecoin pairs whose candles mirror the BTCUSDT candles with flat values
    private val stablePairs: List<String> by lazy { UsdtTokens.usdtSymbols.map { it + "USDT" } }

    /**
     * Observed only through ratesObserver and walletsObserver, which startRatesUpdates attaches
     * and stopRatesUpdates removes.
     */
    private val currencyRates = MutableLiveData<CurrencyRates>()

    /**
     * Symbol to interval to candles. The outer map is concurrent but the inner maps are plain
     * LinkedHashMaps, and all stable pairs share one inner map instance.
     */
    private val candleCache = ConcurrentHashMap<String, MutableMap<String, MutableList<Candle>>>()

    /**
     * Keyed by base symbol, for example "BTC" for a "BTCUSDT" ticker, so getVolumes must be asked
     * with base symbols.
     */
    private val volumeCache = ConcurrentHashMap<String, TradeVolume>()

    private val coinDao = database.coinDao()

    private val searchDao = database.searchDao()

    /**
     * Each rates posting requests a new sync, so while it is attached syncs repeat, spaced by the
     * throttled collector in init.
     */
    private val ratesObserver = Observer<CurrencyRates> { requestSync() }

    /** Stores the coins and balances of each posting of the rates (updateWallets). */
    private val walletsObserver = analytics.LiveDataDispatcher(this, 1)

    /**
     * Current dashboard period; the flows below switch to a new DAO observation whenever it
     * changes.
     */
    private val configFlow = MutableStateFlow(DEFAULT_CONFIG)

    /**
     * No replay and no buffer, so emit in updateCandles suspends until every current collector has
     * received the snapshot.
     */
    private val candleUpdates = MutableSharedFlow<Map<String, Map<String, List<Candle>>>>()

    /**
     * Empty until fetchAllowedCoins returns. With the feature flag on, both balance filtering and
     * filterVisibleCoins reject everything until then.
     */
    private val allowedCoins = MutableStateFlow<List<String>>(emptyList())

    /**
     * A null value highlights no coin; joinBalanceWithCoin colors the id inside the balance text
     * of the coin whose id matches.
     */
    private val highlightedCoinId = MutableStateFlow<String?>(null)

    init {
        scope.launch(dispatchers.exceptionHandler) {
            webSocket.getCandles().collect { updateCandles(it) }
        }
        scope.launch(dispatchers.exceptionHandler) {
            webSocket.getTickers().collect { updateTickers(it) }
        }
        scope.launch(dispatchers.exceptionHandler) {
            // CancellationException is rethrown so cancelling scope still stops this collector.
            // Any other error goes to resolveError, and the collector stays alive for later
            // triggers.
            syncTrigger.throttleFirst(10000L).collect {
                try {
                    syncCoins(false)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    dispatchers.resolveError(e)
                }
            }
        }
        scope.launch(dispatchers.exceptionHandler) {
            // A single fetch at construction; the shown code never fetches the list again.
            allowedCoins.value = fetchAllowedCoins()
        }
    }

    private suspend fun fetchAllowedCoins(): List<String> {
        // A null data field or null currency list both give an empty list.
        return api.getUserCurrencies().data?.availableCurrencies.orEmpty()
    }

    /**
     * With the flag off, the list is returned as is. With it on, first() returns the StateFlow's
     * current value without waiting, and currencies are matched exactly, with no case change.
     */
    internal suspend fun filterAllowedBalances(items: List<ExchangeBalance>): List<ExchangeBalance> {
        if (!coinFilter.enabled()) {
            return items
        }
        val allowed = allowedCoins.first()
        return items.filter { item -> item.currency in allowed }
    }

    /**
     * Keeps only coins whose id already has a row in the table, so updateCoins writes only coins
     * that are already stored.
     */
    private suspend fun filterStoredCoins(coins: List<Coin>): List<Coin> {
        val byId = coinDao.getAllCoins().associateBy { it.id }
        return coins.filter { byId.containsKey(it.id) }
    }

    /**
     * Merges one WebSocket candle update for a single interval into candleCache and then
     * broadcasts a copy. Each candle list must be non-empty, because candles.last() is read.
     */
    private suspend fun updateCandles(update: Pair<String, Map<String, List<Candle>>>) {
        val interval = update.first
        for ((symbol, candles) in update.second) {
            val byInterval = candleCache[symbol] ?: LinkedHashMap()
            // More than five candles counts as a full history: a fresh list replaces this
            // interval's list and other intervals are left alone. Five or fewer is treated as a
            // live tick that is merged into the existing list.
            val cached: MutableList<Candle> = if (candles.size > 5) {
                ArrayList()
            } else {
                val existing = byInterval[interval]
                // Only the current interval is kept in the cache
                val iterator = byInterval.entries.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().key != interval) {
                        iterator.remove()
                    }
                }
                existing ?: ArrayList()
            }
            // This finds the cached candle with the same timestamp as the newest incoming one. For
            // example, with cached [t1, t2], an update [t2'] replaces t2, while an update [t3]
            // matches nothing and is appended, giving [t1, t2, t3].
            val index = cached.indexOfLast { it.timestamp == candles.last().timestamp }
            if (cached.isEmpty()) {
                cached.addAll(candles)
            } else if (cached.isNotEmpty() && index != -1) {
                cached[index] = candles.last()
            } else if (cached.isNotEmpty() && candles.last().timestamp == cached.last().timestamp) {
                cached[cached.lastIndex] = candles.last()
            } else {
                cached.addAll(candles)
            }
            // The interval map is stored back even when it was just created, so a new symbol gets
            // its entry here.
            byInterval[interval] = cached
            candleCache[symbol] = byInterval
            // Each interval of the BTC candles is copied with its first four Candle values set to
            // "1.0". The same copied map is stored under every stable pair, which gives those
            // pairs flat candles that follow BTC's timestamps.
            if (symbol == "BTCUSDT") {
                val stableCandles = LinkedHashMap<String, MutableList<Candle>>(
                    byInterval.entries.map { (key, list) ->
                        key to list.mapTo(ArrayList()) { candle -> candle.copy("1.0", "1.0", "1.0", "1.0") }
                    }.toMap()
                )
                for (pair in stablePairs) {
                    candleCache[pair] = stableCandles
                }
            }
            // Collectors get a snapshot of the cache. The cache is emitted once
            // per symbol in the update. With no replay or buffer, emit waits until current
            // collectors take it.
            candleUpdates.emit(candleCache.mapValues { (_, byKey) -> byKey.mapValues { (_, list) -> list.toList() } })
        }
    }

    /**
     * Stores a price and volumes for each ticker. Any exception here, for instance from BigDecimal
     * parsing, ends the tickers collector started in init.
     */
    private suspend fun updateTickers(tickers: Map<String, Ticker>) {
        for ((symbol, ticker) in tickers) {
            val ask = ticker.ask?.toDoubleOrNull()
            val bid = ticker.bid?.toDoubleOrNull()
            // The last trade price is used, or 0.0 when it is missing or not a number. For
            // example, bid 99 and ask 101 replace it with 100.0.
            var price = ticker.last?.toDoubleOrNull() ?: 0.0
            // Mid price when both sides of the book are known
            if (ask != null && bid != null) {
                price = (bid + ask) / 2
            }
            val id = baseSymbol(symbol)
            // The price is written as the Double's string, for example "100.0", together with a
            // formatted form built from that same string.
            coinDao.updateCoinPriceData(id, price.toString(), MoneyFormatter.formatCurrencyCode(BigDecimal(price.toString())))
            volumeCache[id] = TradeVolume(BigDecimal(ticker.volume), BigDecimal(ticker.volumeQuote))
        }
    }

    /**
     * Applies fetched rates (LiveDataDispatcher kind 1 runs this on [scope]): updateWalletsBody reloads
     * the account balances and stores every listed currency as a coin with its price.
     */
    internal suspend fun updateWallets(rates: CurrencyRates) = updateWalletsBody(rates)

    /** Stores the coins of a rates update (updateWalletsBody). */
    internal suspend fun markStaked(coins: List<Coin>) = saveCoins(coins)

    /** Opens the wallet of [id] at the backend and marks its coin as a wallet coin. */
    internal suspend fun createWalletCoroutine(id: String, refreshCoins: Boolean) {
        // The backend call comes first: if createAddress throws, the coin is not marked as a
        // wallet coin and no sync runs.
        api.createAddress(AddressRequest(id))
        coinDao.setWallet(id)
        if (refreshCoins) syncCoins(false)
    }

    /**
     * Inserting the coins, then setting the wallets-ready flag, then running the assets sync, in
     * that order, so the flag is set only once rows exist.
     */
    private suspend fun saveCoins(coins: List<Coin>) {
        coinDao.insertCoins(coins)
        walletState.setWalletsReady(true)
        coinSyncer.sync()
    }

    /**
     * Fetches the charts one id at a time on IO. Every stable id lands under the "USDT" key, so
     * later entries overwrite earlier ones with the same key.
     */
    override suspend fun getChartsForCoins(
        coinIds: Collection<String>,
        timeframe: Timeframe,
        limit: Int,
    ): Map<String, CurrencyHistory> {
        return withContext(Dispatchers.IO) {
            val charts = HashMap<String, CurrencyHistory>()
            for (id in coinIds) {
                charts.putAll(getChart(id, timeframe, limit, null, null))
            }
            charts
        }
    }

    /**
     * If any stable pair was requested, those pairs are removed and BTCUSDT is added. The result
     * then becomes a set, so duplicates collapse. If no stable pair was requested, the collection
     * is passed on unchanged.
     */
    override fun subscribeCandles(quote: String, symbols: Collection<String>, interval: String, favorites: Boolean) {
        val filtered = symbols.filter { it !in stablePairs }
        // Stable pairs are served from the BTCUSDT stream
        val requested = if (symbols.size != filtered.size) filtered.toSet() + "BTCUSDT" else symbols
        webSocket.subscribeCandles(quote, requested, interval, favorites)
    }

    /**
     * This checks the last value already set. The config is fetched only while the list is null or
     * empty.
     */
    override suspend fun syncConverterItems() {
        val current = converterItems.value
        if (!current.isNullOrEmpty()) {
            return
        }
        val items = api.getTransferConvertConfig()
        // postValue delivers the value on the main thread, so a read made right after this may
        // still see the old value.
        converterItems.postValue(items.map { it.currencyFrom to it.currencyTo })
    }

    override suspend fun updateCoins(coins: Collection<Coin>) {
        withContext(Dispatchers.IO) {
            saveCoins(filterStoredCoins(coins.toList()))
        }
    }

    /**
     * Symbols with no ticker seen yet are left out of the result instead of being mapped to null.
     */
    override suspend fun getVolumes(symbols: Collection<String>): Map<String, TradeVolume> {
        return withContext(Dispatchers.IO) {
            symbols.mapNotNull { symbol -> volumeCache[symbol]?.let { symbol to it } }.toMap()
        }
    }

    /**
     * Applies the same visibility rules as the market list to the whole coin table.
     */
    override suspend fun getEnabledCoins(): List<Coin> {
        return filterVisibleCoins(coinDao.getAllCoins())
    }

    /**
     * flatMapLatest restarts the DAO observation on each period change. mapLatest cancels a
     * transformation still in progress when newer rows arrive, so a slow chart load never emits
     * stale rows.
     */
    override fun getCoinsWithWalletFlow(loadCharts: Boolean): Flow<List<WalletCoin>> {
        return configFlow
            .flatMapLatest { period -> coinDao.observeWalletCoinList().map { coins -> period to coins } }
            .mapLatest { (period, coins) -> transformCoinsToWalletCoins(period, coins, loadCharts) }
            .catch { error ->
                dispatchers.resolveError(error)
                // On error, the flow is collected again from the start without chart loading,
                // re-reading the DAO and the current period.
                emitAll(getCoinsWithWalletFlow(false))
            }
    }

    override fun getWalletCoin(id: String): Flow<WalletCoin> = getWalletCoin(id, true)

    /**
     * Each row maps to a one-element list, and joinBalanceWithCoin returns one entry per coin, so
     * first() always has an element. When loadCharts is false, an error ends the flow after
     * resolveError.
     */
    private fun getWalletCoin(id: String, loadCharts: Boolean): Flow<WalletCoin> {
        return configFlow
            .flatMapLatest { period -> coinDao.observeCoinFlowById(id).map { coin -> period to coin } }
            .mapLatest { (period, coin) -> transformCoinsToWalletCoins(period, listOf(coin), loadCharts).first() }
            .catch { error ->
                dispatchers.resolveError(error)
                // On a first error the coin is collected once more without chart loading.
                if (loadCharts) emitAll(getWalletCoin(id, false))
            }
    }

    override suspend fun getWalletCoinsCount(): Int {
        return withContext(Dispatchers.IO) { coinDao.countWalletCoins() }
    }

    /**
     * If getChart for BTC returns an empty map, entries.first() throws NoSuchElementException.
     */
    private suspend fun createStableChart(
        timeframe: Timeframe,
        limit: Int,
        from: String?,
        to: String?,
    ): HashMap<String, CurrencyHistory> {
        // Every name in UsdtTokens.usdtSymbols returns the same entry, keyed "USDT", with all four
        // bar values set to 1.
        val btcChart = getChart("BTC", timeframe, limit, from, to).entries.first().value.copy()
        return hashMapOf("USDT" to toStableChart(btcChart))
    }

    /**
     * Keeps every other field of each bar, such as its time, and sets the four price values to 1.
     */
    private fun toStableChart(chart: CurrencyHistory): CurrencyHistory {
        return chart.copy(
            history = chart.history.map { bar ->
                val one = BigDecimal.ONE
                bar.copy(min = one, max = one, open = one, close = one)
            }
        )
    }

    /**
     * The ids are uppercased before every check. enabledCoins acts as an allow list only when it
     * is non-empty, and disabledCoins always excludes. For example, with enabled {BTC, ETH} and
     * disabled {ETH}, coin "eth" becomes ETH, passes the first check and is dropped by the second.
     */
    internal fun filterVisibleCoins(coins: List<Coin>): List<Coin> {
        val hiddenIds = coinFilter.enabledCoins
        val excludedIds = coinFilter.disabledCoins
        return coins.filter { coin ->
            val id = coin.id.uppercase(Locale.ROOT)
            val notHidden = hiddenIds.isEmpty() || id in hiddenIds
            val notExcluded = id !in excludedIds
            // This reads the StateFlow value directly, since the method does not suspend, and
            // compares it with the uppercased id.
            val allowed = !coinFilter.enabled() || id in allowedCoins.value
            notHidden && notExcluded && allowed
        }
    }

    /**
     * "BTCUSDT" gives "BTC" and "ETHUSDC" gives "ETH"; a symbol with neither suffix, such as
     * "BTCEUR", is returned unchanged.
     */
    private fun baseSymbol(symbol: String): String {
        return if (symbol.endsWith("USDT")) symbol.removeSuffix("USDT") else symbol.removeSuffix("USDC")
    }

    /**
     * True only when the staking status is Claim, the coin is among the cached staking coins, and
     * the coin has an entry in any of the three balance lists, whatever that entry's amount.
     */
    private suspend fun isStakedCoin(coinId: String): Boolean {
        if (statusStore.getStakingStatus() != StakingAction.Claim) {
            return false
        }
        val stakingCoins = statusStore.getCachedStakingCoins()
        if (stakingCoins.none { it.id == coinId }) {
            return false
        }
        val currentBalances = balances.value
        return currentBalances != null &&
            listOf(currentBalances.first, currentBalances.second, currentBalances.third).any { list -> list.any { it.currency == coinId } }
    }

    /** ChartBar + balance + coin to WalletCoin */
    private suspend fun joinBalanceWithCoin(
        expected: Map<String, CurrencyHistory>,
        balances: Triple<List<ExchangeBalance>, List<ExchangeBalance>, List<ExchangeBalance>>,
        desired: List<Coin>,
    ): List<WalletCoin> {
        // The color is resolved once for the whole list and is used only for the highlighted
        // coin's span.
        val warningColor = resources.resolveValue(R.color.grey)

        // associateBy keeps the last entry when a currency appears twice in one list.
        val accountA = balances.first.associateBy { it.currency }
        val spotAccount = balances.second.associateBy { it.currency }
        val akt = balances.third.associateBy { it.currency }

        // Initialize result list
        val result = ArrayList<WalletCoin>(desired.size)

        for (coin in desired) {
            val id = coin.id

            val accountBalance = accountA[id]?.available ?: BigDecimal.ZERO
            val accountReserved = accountA[id]?.reserved ?: BigDecimal.ZERO

            val spotBalance = spotAccount[id]?.available ?: BigDecimal.ZERO
            val spotReserved = spotAccount[id]?.reserved ?: BigDecimal.ZERO

            val aktAvailable = akt[id]?.available ?: BigDecimal.ZERO
            val aktReserved = akt[id]?.reserved ?: BigDecimal.ZERO

            // Account available is valued on its own, spot plus akt available form the coin total,
            // and reserved adds up all three accounts. For example, at price 2 with account 1,
            // spot 3, akt 0 and reserved 0.5, this gives account 2, coins 6, reserved 1 and total
            // 9.
            val coinsBalanceTotal = spotBalance.add(aktAvailable)
            val coinsReservedTotal = accountReserved.add(spotReserved).add(aktReserved)

            // Reversed before filterSince(6, 1) and percentChange. No chart, as when loadCharts is
            // false, gives a change of zero.
            val candles = expected[id]?.history?.reversed()
            val averagePercentDiff = if (candles != null) {
                candles.filterSince(6, 1).percentChange()
            } else {
                BigDecimal.ZERO
            }

            // A null price makes all three USD values zero.
            val accountTotalUsdt = coin.price?.let { accountBalance.multiply(it) } ?: BigDecimal.ZERO
            val coinsRate = coin.price?.let { coinsBalanceTotal.multiply(it) } ?: BigDecimal.ZERO
            val reservedUsdt = coin.price?.let { coinsReservedTotal.multiply(it) } ?: BigDecimal.ZERO
            val totalUsdt = accountTotalUsdt.add(coinsRate).add(reservedUsdt)

            // The USD value times the change. For example, a total of 9 and a change of 0.02 give
            // 0.18.
            val accountDecimal = accountTotalUsdt.multiply(averagePercentDiff)
            val totalDecimal = totalUsdt.multiply(averagePercentDiff)

            // Null when the change is zero, which selects the grey color below.
            val positive = if (averagePercentDiff.isNotZero()) {
                averagePercentDiff > BigDecimal.ZERO
            } else {
                null
            }

            val accountFormatted = accountTotalUsdt.formatUsd()
            val coinsRateFormatted = coinsRate.formatUsd()
            val reservedFormatted = reservedUsdt.formatUsd()
            val totalFormatted = totalUsdt.formatUsd()

            // Empty strings when the USD value they depend on is zero, so the list shows no change
            // for coins with no holdings.
            val diffFormatted = if (accountTotalUsdt.isZero()) "" else accountDecimal.formatAmount()
            val totalDiffFormatted = if (totalUsdt.isZero()) "" else totalDecimal.formatAmount()
            val growthFormatted = if (totalUsdt.isZero()) "" else MoneyFormatter.formatPercentWhole(averagePercentDiff)

            // The span covers the first occurrence of the id in the formatted balance.
            // formatWithSuffix must include the id, or start is -1 and setSpan throws.
            val balanceText: CharSequence = if (coin.id == highlightedCoinId.value) {
                val balanceFormatted = MoneyFormatter.formatWithSuffix(accountBalance, coin.id)
                val sid = coin.id
                val start = balanceFormatted.indexOf(sid)
                val end = start + sid.length
                val builder = SpannableString.valueOf(balanceFormatted)
                builder.setSpan(ForegroundColorSpan(warningColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder
            } else {
                MoneyFormatter.formatWithSuffix(accountBalance, coin.id)
            }

            val rateFormatted = coin.price.formatUsd()

            // Close values as floats in the reversed chart order, or an empty list when there is
            // no chart.
            val entriesList = candles?.map { it.close.toFloat() } ?: emptyList()

            val colorRes = when (positive) {
                true -> R.color.green
                false -> R.color.red
                else -> R.color.grey
            }

            // A missing crypto flag counts as crypto.
            val enabled = coin.currencyInfo.isCrypto ?: true
            // This makes staking lookups once per coin, inside the loop.
            val isStakedFlag = isStakedCoin(id)

            // The arguments are positional, so their order must match the WalletCoin constructor
            // exactly.
            result.add(
                WalletCoin(
                    coin,
                    accountFormatted,
                    accountTotalUsdt,
                    coinsRateFormatted,
                    coinsRate,
                    reservedFormatted,
                    reservedUsdt,
                    totalFormatted,
                    totalUsdt,
                    diffFormatted,
                    accountDecimal,
                    totalDiffFormatted,
                    totalDecimal,
                    growthFormatted,
                    balanceText,
                    accountBalance,
                    rateFormatted,
                    entriesList,
                    positive,
                    colorRes,
                    enabled,
                    isStakedFlag,
                )
            )
        }

        return result
    }

    /**
     * For example, 250 ids make chunks of 100, 100 and 50 that run at the same time on scope, not
     * as children of the caller. They are awaited in order, null results are skipped, and a later
     * chunk wins on a duplicate key. An exception from any request is rethrown at its await.
     */
    internal suspend fun syncCoins(periodicUpdate: Boolean) {
        val currencies = fetchCurrencies(null)
        val ids = currencies.map { it.id }
        val requests = ids.chunked(100).map { chunk ->
            scope.async { getRates(chunk.joinToString(","), "USDT") }
        }
        val results = ArrayList<HashMap<String, SymbolRate>>()
        for (request in requests) {
            val rates = request.await()
            if (rates != null) {
                results.add(rates)
            }
        }
        val rates = results.flatMap { map -> map.entries.map { (key, value) -> key to value } }.toMap()
        // postValue delivers the value to ratesObserver and walletsObserver on the main thread,
        // which lets the update loop continue.
        currencyRates.postValue(CurrencyRates(rates, currencies, periodicUpdate))
    }

    private suspend fun transformCoinsToWalletCoins(
        period: DashboardPeriod,
        coins: List<Coin>,
        loadCharts: Boolean,
    ): List<WalletCoin> {
        // balances.value is read once, so all three lists come from the same snapshot; a null
        // value gives three empty lists.
        val walletBalances = coroutineScope {
            val current = balances.value
            Triple(
                filterAllowedBalances(current?.first.orEmpty()),
                filterAllowedBalances(current?.second.orEmpty()),
                filterAllowedBalances(current?.third.orEmpty()),
            )
        }
        val charts = getCharts(coins.map { it.id }, period.timeFrame, period.limit, loadCharts)
        return joinBalanceWithCoin(charts, walletBalances, coins)
    }

    /**
     * Sorts by each id's position in symbols; ids not in symbols get -1 and sort first.
     * distinctUntilChanged drops equal lists.
     */
    override fun getCoinsLive(symbols: List<String>): LiveData<List<Coin>> {
        return coinDao.findCoinsByIds(symbols)
            .map { coins -> coins.sortedBy { symbols.indexOf(it.id) } }
            .distinctUntilChanged()
    }

    override suspend fun getCoin(id: String): Coin? {
        return withContext(Dispatchers.IO) {
            coinDao.findCoinById(id)
        }
    }

    override suspend fun getCoinById(id: String): Coin? {
        return withContext(Dispatchers.IO) {
            coinDao.loadCoinById(id)
        }
    }

    override fun getCoinLive(symbol: String): LiveData<Coin> = coinDao.observeCoinById(symbol).distinctUntilChanged()

    override fun getTimeframeLabel(): String = configFlow.value.timeFrame.label

    /**
     * Stable symbols get flat charts derived from BTC, and every other name is fetched against
     * USDT.
     */
    override suspend fun getChart(
        name: String,
        timeframe: Timeframe,
        limit: Int,
        start: String?,
        end: String?,
    ): HashMap<String, CurrencyHistory> {
        return if (name !in UsdtTokens.usdtSymbols) {
            // Timeframe.M is sent as "1M", and every other timeframe is sent as its enum name.
            val interval = if (timeframe != Timeframe.M) timeframe.name else "1M"
            currencyApi.getChart(name, "USDT", interval, limit, start, end)
        } else {
            createStableChart(timeframe, limit, start, end)
        }
    }

    override suspend fun insertSearch(searchEntry: SearchResult) {
        withContext(Dispatchers.IO) { searchDao.insertSearchResult(searchEntry) }
    }

    /**
     * Every table emission is filtered for visibility, and switchMap replaces the previous
     * builder. The 5000 ms timeout keeps the builder running briefly after the last observer
     * leaves.
     */
    override fun getMarketCoins(
        filter: MarketFilter,
        query: String?,
        reverse: Boolean
    ): LiveData<List<Coin>> {
        return coinDao.observeAllCoins()
            .map { filterVisibleCoins(it) }
            .switchMap { coins ->
                liveData(Dispatchers.Default + dispatchers.exceptionHandler, 5000L) {
                    val chosen = when (filter) {
                        MarketFilter.WATCHLIST -> coins.filter { it.isFavorite }
                        // The staking filter reads the cached staking coin ids on each run and
                        // ignores the staking status.
                        MarketFilter.STAKING_AVAILABLE -> statusStore.getCachedStakingCoins().map { it.id }.let { ids -> coins.filter { it.id in ids } }
                        else -> coins
                    }
                    val filtered = if (query.isNullOrEmpty()) {
                        chosen
                    } else {
                        // The query is matched as a case-insensitive substring of the id only; a
                        // null or empty query keeps every coin.
                        chosen.filter { it.id.contains(query, ignoreCase = true) }
                    }
                    emit(if (reverse) filtered.reversed() else filtered)
                }
            }
    }

    override suspend fun setFavorite(symbol: String, favorite: Boolean) {
        withContext(Dispatchers.IO) { if (favorite) coinDao.setFavorite(symbol) else coinDao.unsetFavorite(symbol) }
    }

    /**
     * False while the status is Stake; otherwise true if the coin is among the cached staking
     * coins. isStakedCoin, by contrast, requires Claim.
     */
    override suspend fun isStakingSupportedCoin(id: String): Boolean {
        if (statusStore.getStakingStatus() == StakingAction.Stake) {
            return false
        }
        return statusStore.getCachedStakingCoins().any { it.id == id }
    }

    override suspend fun fetchCurrencies(query: String?): List<CoinMetadata> {
        return withContext(Dispatchers.IO) {
            val currencies = currencyApi.getCurrencies(query, true)
            // Writes each map key into the returned object's id, changing those objects in place.
            currencies.entries.map { (key, value) ->
                value.id = key
                value
            }
        }
    }

    /**
     * On error, a new no-chart flow is collected in place of this one.
     */
    override fun getAllCoinsFlow(loadCharts: Boolean): Flow<List<WalletCoin>> {
        return configFlow
            .flatMapLatest { period -> coinDao.observeCoinList().map { coins -> period to coins } }
            .mapLatest { (period, coins) -> transformCoinsToWalletCoins(period, coins, loadCharts) }
            .catch { error ->
                dispatchers.resolveError(error)
                emitAll(getAllCoinsFlow(false))
            }
    }

    /**
     * Returns an empty map when loadCharts is false, so every coin shows a zero change, the grey
     * color and no chart entries.
     */
    override suspend fun getCharts(
        coinIds: Collection<String>,
        timeframe: Timeframe,
        limit: Int,
        loadCharts: Boolean,
    ): Map<String, CurrencyHistory> {
        return withContext(Dispatchers.IO) {
            val charts = HashMap<String, CurrencyHistory>()
            if (loadCharts) {
                for (id in coinIds) {
                    charts.putAll(getChart(id, timeframe, limit, null, null))
                }
            }
            charts
        }
    }

    override fun requestSync() {
        // Returns without suspending; the trigger may be dropped, as described at syncTrigger.
        syncTrigger.tryEmit(Unit)
    }

    override suspend fun getAllCoins(): List<Coin> = coinDao.getAllCoins()

    override fun unsubscribeCandles(symbol: String) {
        webSocket.unsubscribeCandles(symbol)
    }

    override suspend fun getCoinsSnapshot(): List<Coin> = coinDao.getAllCoins()

    override fun getSearchHistory(): Flow<List<SearchResult>> = searchDao.observeWalletResults()

    override fun getCandleUpdates(): Flow<Map<String, Map<String, List<Candle>>>> = candleUpdates

    /**
     * A sync already running still posts its rates, but with these observers removed, the posting
     * starts no new sync.
     */
    override fun stopRatesUpdates() {
        currencyRates.removeObserver(ratesObserver)
        currencyRates.removeObserver(walletsObserver)
    }

    override fun getConverterItems(): MutableLiveData<List<Pair<String, String>>> = converterItems

    override fun getHighlightedCoinId(): StateFlow<String?> = highlightedCoinId

    override fun getBalances(): MutableLiveData<Triple<List<ExchangeBalance>, List<ExchangeBalance>, List<ExchangeBalance>>> =
        balances

    override suspend fun getRates(from: String, to: String): HashMap<String, SymbolRate>? {
        return currencyApi.getRates(from, to)
    }

    override fun unsubscribeTickers(symbol: String) {
        webSocket.unsubscribeTickers(symbol)
    }

    override fun getAllowedCoins(): StateFlow<List<String>> = allowedCoins

    /**
     * observeForever must be called on the main thread.
     */
    override fun startRatesUpdates() {
        currencyRates.observeForever(ratesObserver)
        currencyRates.observeForever(walletsObserver)
        // The first sync runs at once (a requestSync made before the throttled collector has
        // subscribed would be dropped); later ones follow each posting of the rates.
        scope.launch(dispatchers.exceptionHandler) { syncCoins(false) }
    }

    override fun subscribeTickers(quote: String, ids: List<String>, favorites: Boolean) {
        webSocket.subscribeTickers(quote, ids, favorites)
    }


    /**
     * Only the two in-memory caches are cleared; the coin table and any stored prices stay as they
     * are.
     */
    override suspend fun clearCache() {
        candleCache.clear()
        volumeCache.clear()
    }

    /**
     * The result is never null; the symbols are base symbols, as in volumeCache.
     */
    override suspend fun fetchTickers(symbols: Collection<String>): Map<String, TradeVolume>? = getVolumes(symbols)

    override suspend fun getWalletCoins(): List<Coin?>? = withContext(Dispatchers.IO) { coinDao.getWalletCoins() }

    /**
     * The flag is passed through as loadCharts.
     */
    override fun observeWalletCoins(private: Boolean): Flow<List<WalletCoin>?> = getCoinsWithWalletFlow(private)

    override fun observeWalletCoin(currencyId: String): Flow<WalletCoin?> = getWalletCoin(currencyId)

    override suspend fun countWallets(): Int = getWalletCoinsCount()

    override fun getCoinsById(ids: List<String>): LiveData<List<Coin>> = getCoinsLive(ids)

    override fun removeWallet(id: String) = unsubscribeTickers(id)

    override fun observeCoinUpdates(): Flow<List<SearchResult>> = getSearchHistory()

    override suspend fun fetchCoin(id: String): Coin? = getCoin(id)

    override suspend fun fetchCoinDetails(id: String): Coin? = getCoinById(id)

    /**
     * The arguments map in order to quote, symbols, interval and favorites of subscribeCandles.
     */
    override fun saveCoinSelection(key: String, items: Collection<String>, prefix: String, allowReselect: Boolean) =
        subscribeCandles(key, items, prefix, allowReselect)

    override suspend fun loadCoinsByPeriod(defaultLimit: Collection<String>, timeFrame: Timeframe, limit: Int): Map<String, CurrencyHistory> =
        getChartsForCoins(defaultLimit, timeFrame, limit)

    override fun observeCandles(): Flow<Map<String, Map<String, List<Candle>>>> = getCandleUpdates()

    override fun getSelectedCurrency(): String = getTimeframeLabel()

    /**
     * This returns the first chart's history, or an empty list. currency and exchange are passed
     * as the start and end bounds.
     */
    override suspend fun fetchCoinHistory(id: String, period: Timeframe, limit: Int, currency: String?, exchange: String?): List<ChartBar?> =
        getChart(id, period, limit, currency, exchange).values.firstOrNull()?.history.orEmpty()

    override fun refreshAll() = requestSync()

    override fun clearSearch(id: String) = unsubscribeCandles(id)

    override fun getSortOptions(): MutableLiveData<List<Pair<String, String>>> = getConverterItems()

    /**
     * The same steps as createWalletCoroutine, without the sync that follows.
     */
    override suspend fun saveWallet(wallet: Coin) {
        api.createAddress(AddressRequest(wallet.id))
        coinDao.setWallet(wallet.id)
    }

    override fun getFilteredCoins(baseCurrencyPriority: MarketFilter, filter: String?, autoSort: Boolean): LiveData<List<Coin?>?> =
        getMarketCoins(baseCurrencyPriority, filter, autoSort).map<List<Coin>, List<Coin?>?> { it }

    override fun observeSearchQuery(): StateFlow<String?> = getHighlightedCoinId()

    /**
     * False when the coin has no row.
     */
    override suspend fun isFavorite(coinId: String): Boolean =
        withContext(Dispatchers.IO) { coinDao.findCoinById(coinId)?.isFavorite == true }

    override fun updateSortOrder(key: String, ids: List<String>, auto: Boolean) = subscribeTickers(key, ids, auto)

    override fun updateWallets() = startRatesUpdates()

    override suspend fun fetchCoinsForPeriod(ids: Collection<String>, time: Timeframe, priority: Int, forceRefresh: Boolean): Map<String, CurrencyHistory> =
        getChartsForCoins(ids, time, priority)

    /**
     * period is passed as from and currencyId as to; a null result becomes an empty map.
     */
    override suspend fun fetchPriceChanges(period: String, currencyId: String): HashMap<String?, SymbolRate?> =
        HashMap(getRates(period, currencyId).orEmpty())

    override suspend fun searchCoins(query: String?): List<CoinMetadata?>? = fetchCurrencies(query)

    override fun selectCurrency(id: String) = unsubscribeCandles(id)

    override fun observeOwnedCoins(isWallet: Boolean): Flow<List<WalletCoin?>?> = getAllCoinsFlow(isWallet)

    override fun observeFavoriteIds(): StateFlow<List<String?>?> = getAllowedCoins()

    /**
     * Null ids are ignored. All coins are read, then the remaining ones are handed to replaceCoins
     * in a single call.
     */
    override suspend fun deleteCoins(coins: Collection<String?>) {
        val ids = coins.filterNotNull().toSet()
        withContext(Dispatchers.IO) { coinDao.replaceCoins(coinDao.getAllCoins().filter { it.id !in ids }) }
    }

    override fun stop() = stopRatesUpdates()

    /**
     * Checks membership in the cached staking coins regardless of the staking status.
     */
    override suspend fun isApproved(coinId: String): Boolean =
        statusStore.getCachedStakingCoins().any { it.id == coinId }

    private class WalletCoinFlatMapper(
        private val repository: CoinsRepository,
        private val coinId: String
    ) {

        // Forwards the coin's flow downstream together with the latest period value.
        suspend operator fun invoke(collector: FlowCollector<Pair<DashboardPeriod, Coin?>>, previousValue: DashboardPeriod) {
            // Suspends for as long as the DAO flow keeps emitting.
            repository.coinDao.observeCoinFlowById(coinId).collect(
                WalletCoinWrapperCollector(collector, previousValue)
            )
        }
    }

    private class WalletsCountFunction(
        private val repository: CoinsRepository
    ) {
        /**
         * Reads the count on the caller's dispatcher, without the IO switch that
         * getWalletCoinsCount makes.
         */
        suspend fun getWalletsCount(): Int = repository.coinDao.countWalletCoins()
    }

    private class SortCoinsByIdsMapper(
        private val ids: List<String>
    ) : Function<List<Coin>, List<Coin>> {
        override fun apply(list: List<Coin>): List<Coin> {
            return list.sortedWith(CoinIdOrderComparator(ids))
        }
    }

    // Keeps the order in which the ids were given.
    private class CoinIdOrderComparator(
        private val ids: List<String>
    ) : Comparator<Coin> {
        override fun compare(a: Coin, b: Coin): Int {
            // indexOf is linear, so each comparison scans ids. Coins missing from ids get -1 and
            // sort before all listed ones.
            return compareValues(ids.indexOf(a.id), ids.indexOf(b.id))
        }
    }

    /**
     * Ids of the user's wallet coins, kept current from the wallet table so they can be read at
     * once (declared last so every field the flow uses is set before it starts).
     */
    private val walletCurrencies = MutableLiveData<List<String>>().also { liveData ->
        scope.launch(dispatchers.exceptionHandler) {
            // Charts are not loaded here. A null list gives an empty id list.
            observeWalletCoins(false).collect { list -> liveData.postValue(list.orEmpty().map { it.coin.id }) }
        }
    }

    override fun observeWalletCurrencies(): LiveData<List<String>> = walletCurrencies

    companion object {
        /**
         * The period every flow starts with until configFlow is given a new value.
         */
        val DEFAULT_CONFIG = DashboardPeriod(Timeframe.H1)
    }
}
