/*
 * Declares the coin data contract behind the wallet screens: one-shot suspend calls for charts,
 * volumes, rates and coin lookups, and Flow, StateFlow or LiveData streams for values that keep
 * changing. Candle and ticker subscriptions and rate updates come in matching open and close
 * calls.
 */
package app.wallet.coins

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.dto.CoinMetadata
import api.dto.CurrencyHistory
import api.dto.ExchangeBalance
import api.dto.SymbolRate
import api.dto.TradeVolume
import app.data2.SearchResult
import app.support.Timeframe
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.market.MarketFilter
import com.mivetix.wallet.wss.response.dto.Candle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The coins repository's data operations (charts, tickers and candles, balances, the coin and
 * search tables) beside the screen-facing CoinsRepository2 contract.
 */
interface CoinsDataSource : CoinsRepository2 {
    suspend fun getChartsForCoins(coinIds: Collection<String>, timeframe: Timeframe, limit: Int): Map<String, CurrencyHistory>
    /**
     * Returns nothing; the interface's only candle stream is getCandleUpdates.
     */
    fun subscribeCandles(quote: String, symbols: Collection<String>, interval: String, favorites: Boolean)
    suspend fun updateCoins(coins: Collection<Coin>)
    suspend fun getVolumes(symbols: Collection<String>): Map<String, TradeVolume>
    suspend fun getEnabledCoins(): List<Coin>
    fun getCoinsWithWalletFlow(loadCharts: Boolean): Flow<List<WalletCoin>>
    fun getWalletCoin(id: String): Flow<WalletCoin>
    suspend fun getWalletCoinsCount(): Int
    fun getCoinsLive(symbols: List<String>): LiveData<List<Coin>>
    /**
     * Nullable, so callers must handle an id with no stored coin.
     */
    suspend fun getCoin(id: String): Coin?
    suspend fun getCoinById(id: String): Coin?
    fun getTimeframeLabel(): String
    /**
     * Unlike getCharts, takes one name and optional start and end bounds, and returns a mutable
     * HashMap.
     */
    suspend fun getChart(name: String, timeframe: Timeframe, limit: Int, start: String?, end: String?): HashMap<String, CurrencyHistory>
    suspend fun insertSearch(searchEntry: SearchResult)
    fun getMarketCoins(filter: MarketFilter, query: String?, reverse: Boolean): LiveData<List<Coin>>
    suspend fun isStakingSupportedCoin(id: String): Boolean
    suspend fun fetchCurrencies(query: String?): List<CoinMetadata>
    fun getAllCoinsFlow(loadCharts: Boolean): Flow<List<WalletCoin>>
    suspend fun getCharts(coinIds: Collection<String>, timeframe: Timeframe, limit: Int, loadCharts: Boolean): Map<String, CurrencyHistory>
    fun requestSync()
    fun unsubscribeCandles(symbol: String)
    fun getSearchHistory(): Flow<List<SearchResult>>
    /**
     * Two levels of String keys end in candle lists.
     */
    fun getCandleUpdates(): Flow<Map<String, Map<String, List<Candle>>>>
    fun stopRatesUpdates()
    fun getConverterItems(): MutableLiveData<List<Pair<String, String>>>
    fun getHighlightedCoinId(): StateFlow<String?>
    /**
     * Same Triple shape that loadBalances casts its result to; as a MutableLiveData, anyone
     * holding it can also post to it.
     */
    fun getBalances(): MutableLiveData<Triple<List<ExchangeBalance>, List<ExchangeBalance>, List<ExchangeBalance>>>
    /**
     * Null is a separate result from an empty map.
     */
    suspend fun getRates(from: String, to: String): HashMap<String, SymbolRate>?
    fun unsubscribeTickers(symbol: String)
    fun getAllowedCoins(): StateFlow<List<String>>
    /**
     * Paired with stopRatesUpdates.
     */
    fun startRatesUpdates()
    /**
     * Paired with unsubscribeTickers, which takes one symbol instead of a list of ids.
     */
    fun subscribeTickers(quote: String, ids: List<String>, favorites: Boolean)
}
