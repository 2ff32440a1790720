/*
 * Suspending operations to add or remove a currency id on the watch list.
 */
package wallet.market

interface MarketRepository {

    suspend fun addToWatchList(id: String)
    suspend fun removeFromWatchList(id: String)
}
