/*
 * Declares Room access to the Coin table. It has suspend one-shot reads and writes, plus LiveData
 * and Flow queries that emit again as the table changes. replaceCoins is the one method with a
 * body and composes two of the writes.
 */
package app.data2

import androidx.lifecycle.LiveData
import com.mivetix.wallet.data.db.Coin
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the Coin table; CoinDaoImpl is its generated implementation.
 */
interface CoinDao {

    /** Replaces the whole table in one transaction (run by CoinDaoImpl inside withTransaction). */
    suspend fun replaceCoins(coins: List<Coin>) {
        // Clearing before inserting drops coins missing from the new list. In the reverse order,
        // the fresh rows would be deleted.
        clearAllCoins()
        insertCoins(coins)
    }

    suspend fun insertCoins(coins: List<Coin>)
    suspend fun unsetFavorite(id: String)
    suspend fun clearAllCoins()
    suspend fun setFavorite(id: String)
    suspend fun setWallet(id: String)
    suspend fun updateCoinPriceData(id: String, price: String?, formattedPrice: String?)
    fun findCoinsByIds(ids: List<String>): LiveData<List<Coin>>
    suspend fun findCoinById(id: String): Coin?
    fun countWalletCoins(): Int
    suspend fun getWalletCoins(): List<Coin>
    suspend fun loadCoinById(id: String): Coin?
    suspend fun getAllCoins(): List<Coin>
    suspend fun getFavoriteCoins(): List<Coin>
    fun observeAllCoins(): LiveData<List<Coin>>
    fun observeCoinById(id: String): LiveData<Coin>
    fun observeCoinList(): Flow<List<Coin>>
    fun observeWalletCoinList(): Flow<List<Coin>>
    fun observeCoinFlowById(id: String): Flow<Coin>
}
