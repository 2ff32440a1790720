/*
 * Keeps the local favorite flag and the server watch list in step. Each call changes the database
 * first and then calls the API, both on the IO dispatcher. If the API throws, the local change is
 * reversed and the exception is rethrown to the caller.
 */
package wallet.market

import com.mivetix.wallet.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallet.api.WalletApi

class MarketRepositoryImpl(
    private val api: WalletApi,
    db: AppDatabase
) : MarketRepository {

    private val watchListDao = db.coinDao()

    override suspend fun addToWatchList(id: String) {
        withContext(Dispatchers.IO) {
            watchListDao.setFavorite(id)
            try {
                api.addWatchlistCurrency(id)
                    .favorites
                    .currencies
            } catch (e: Exception) {
                // Undo the local entry when the server call fails
                watchListDao.unsetFavorite(id)
                // Rethrown so the caller still sees the failure after the rollback.
                throw e
            }
        }
    }

    override suspend fun removeFromWatchList(id: String) {
        withContext(Dispatchers.IO) {
            watchListDao.unsetFavorite(id)
            try {
                api.removeWatchlistCurrency(id)
                    .favorites
                    .currencies
            } catch (e: Exception) {
                // Restore the local entry when the server call fails
                watchListDao.setFavorite(id)
                throw e
            }
        }
    }
}
