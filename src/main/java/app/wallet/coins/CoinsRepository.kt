package app.wallet.coins

import com.mivetix.wallet.data.db.Coin
import app.support.awaitSilently
import app.support.runSilently
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CoinsRepository {

    init {
        // collectLatest cancels an unfinished handler when a newer update arrives.
        scope.launch { tickerUpdates.collectLatest(::handleTickers) }
        scope.launch { candleUpdates.collectLatest(::handleCandles) }
        scope.launch { refreshRequests.collect { updateAssets(true) } }
    }

    fun getCoinsWithWalletFlow() = selectedCurrency.flatMapLatest { currency ->
        coinDao.selectCoinsWithWallet().map { coins -> coins to currency }
    }

    fun getAllCoinsFlow() = selectedCurrency.flatMapLatest { currency ->
        coinDao.selectAllCoins()
            .map { coins -> sortCoins(coins) }
            .map { coins -> coins to currency }
    }

    /**
     * Coins with a sortOrder come first, in ascending order, then non-secondary before secondary
     * (null counts as non-secondary), and ties break by id.
     */
    private fun sortCoins(coins: List<Coin>): List<Coin> = coins.sortedWith(
        compareBy(
            { it.currencyInfo.sortOrder == null },
            { it.currencyInfo.sortOrder },
            { it.currencyInfo.isSecondary == true },
            { it.id }
        )
    )

    /**
     * Symbols are sent in batches of 100 per request, all in parallel.
     */
    private suspend fun requestTickers(symbols: Collection<String>): Map<String, JsonObject> = coroutineScope {
        val tickers = LinkedHashMap<String, JsonObject>()
        // Every symbol is quoted against USDT, USDT itself against USDC
        val requests = symbols.map { s -> "${s}USDT".takeUnless { it == "USDTUSDT" } ?: "${s}USDC" }
            .chunked(100)
            .map { it.joinToString(",") }
            .map { list -> async { currencyApi.getTickers(list) } }
        for (request in requests) {
            // A batch with no response is skipped, so the map can lack symbols. A later batch
            // overwrites a repeated base symbol.
            request.awaitSilently()?.let { response ->
                tickers.putAll(response.map { baseSymbol(it.key) to it.value })
            }
        }
        tickers
    }

    private suspend fun createWallet(walletName: String, refreshCoins: Boolean) = coroutineScope {
        // The remote registration runs first, so if it throws, no local wallet row is written.
        api.registerWallet(walletName)
        coinDao.insertWallet(walletName)
        if (refreshCoins) clearData()
    }

    private suspend fun syncCoins(symbolGroups: List<List<String>>) = coroutineScope {
        val prices = symbolGroups.map { symbols ->
            async { runSilently { fetchPrices(symbols.joinToString(",")) } }
        }
        prices.awaitAll()
    }
}
