/*
 * Declares the contract for coin data: suspend functions fetch or change coins, wallets,
 * favorites, rates and price history, while Flow, StateFlow and LiveData members let screens
 * observe wallet coins, candles, the search query, favorite ids and coin sections. Callers depend
 * only on the nullability and return types declared here, so a change to any signature affects
 * every implementation and caller.
 */
package app.wallet.coins

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.support.Timeframe
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.market.MarketFilter
import com.mivetix.wallet.wss.response.dto.Candle
import api.dto.ChartBar
import api.dto.CoinMetadata
import api.dto.CurrencyHistory
import api.dto.ExchangeBalance
import api.dto.SymbolRate
import api.dto.TradeVolume
import app.data2.SearchResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface CoinsRepository2 {

	suspend fun clearCache()
	/**
	 * The declared type allows a null map as well as an empty one, so callers must handle both.
	 */
	suspend fun fetchTickers(symbols: Collection<String>): Map<String, TradeVolume>?
	suspend fun getAllCoins(): List<Coin>?
	suspend fun getWalletCoins(): List<Coin?>?
	fun observeWalletCoins(private: Boolean): Flow<List<WalletCoin>?>
	fun observeWalletCoin(currencyId: String): Flow<WalletCoin?>
	suspend fun countWallets(): Int
	fun getCoinsById(ids: List<String>): LiveData<List<Coin>>
	fun removeWallet(id: String)
	suspend fun getCoinsSnapshot(): List<Coin>?
	fun observeCoinUpdates(): Flow<List<SearchResult>>
	suspend fun fetchCoin(id: String): Coin?
	suspend fun fetchCoinDetails(id: String): Coin?
	fun saveCoinSelection(key: String, items: Collection<String>, prefix: String, allowReselect: Boolean)
	suspend fun loadCoinsByPeriod(defaultLimit: Collection<String>, timeFrame: Timeframe, limit: Int): Map<String, CurrencyHistory>
	/**
	 * Candles sit under two levels of string keys, each ending in a list of ws Candle objects that
	 * toCandleModel converts to ChartBar.
	 */
	fun observeCandles(): Flow<Map<String, Map<String, List<Candle>>>>
	fun getCoinLive(id: String): LiveData<Coin>
	fun getSelectedCurrency(): String
	/**
	 * Elements of the returned list may be null, and currency and exchange are optional.
	 */
	suspend fun fetchCoinHistory(id: String, period: Timeframe, limit: Int, currency: String?, exchange: String?): List<ChartBar?>
	fun refreshAll()
	fun clearSearch(id: String)
	/**
	 * Returns a MutableLiveData, so callers can also post new label pairs into it.
	 */
	fun getSortOptions(): MutableLiveData<List<Pair<String, String>>>
	suspend fun saveWallet(wallet: Coin)
	fun getFilteredCoins(baseCurrencyPriority: MarketFilter, filter: String?, autoSort: Boolean): LiveData<List<Coin?>?>
	fun observeSearchQuery(): StateFlow<String?>
	suspend fun setFavorite(coinId: String, isFavorite: Boolean)
	suspend fun isFavorite(coinId: String): Boolean

	/**
	 * Three ExchangeBalance lists grouped in one Triple; being MutableLiveData, any holder of the
	 * interface can write to it.
	 */
	val coinsSections: MutableLiveData<Triple<List<ExchangeBalance>, List<ExchangeBalance>, List<ExchangeBalance>>>

	fun updateSortOrder(key: String, ids: List<String>, auto: Boolean)
	fun updateWallets()
	suspend fun fetchCoinsForPeriod(ids: Collection<String>, time: Timeframe, priority: Int, forceRefresh: Boolean): Map<String, CurrencyHistory>
	/**
	 * Both keys and values of the returned map may be null.
	 */
	suspend fun fetchPriceChanges(period: String, currencyId: String): HashMap<String?, SymbolRate?>
	suspend fun searchCoins(query: String?): List<CoinMetadata?>?
	fun selectCurrency(id: String)
	fun observeOwnedCoins(isWallet: Boolean): Flow<List<WalletCoin?>?>
	fun observeFavoriteIds(): StateFlow<List<String?>?>
	/** Ids of the coins the user holds a wallet of (a value is there once the wallet table loaded). */
	fun observeWalletCurrencies(): LiveData<List<String>>
	/**
	 * Null ids are accepted in the collection.
	 */
	suspend fun deleteCoins(coins: Collection<String?>)
	/** The coin is in the cached staking list (markets show such coins with the staking icon). */
	suspend fun isApproved(coinId: String): Boolean
	/** Stops the periodic rate updates. */
	fun stop()
	suspend fun syncConverterItems()
}
