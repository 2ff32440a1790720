/*
 * Tests the Coin DAO of the graph's AppDatabase. Three coins are stored, and one is inserted again
 * with the same id to show the write replaces it. Wallet and favourite flags are then set and
 * cleared, and the filtered queries are checked.
 */
package app.data2

import api.dto.CoinMetadata
import com.google.gson.Gson
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.data.db.Coin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** The Coin table of the app's Room database (the graph's AppDatabase): insert-or-replace, the wallet and favourite filters. */
@RunWith(RobolectricTestRunner::class)
class CoinDaoTest : JobTest() {

    /**
     * The metadata comes from JSON, so full_name reaches fullName as in real data. The last flag
     * argument stays false.
     */
    private fun coin(id: String, price: String, wallet: Boolean = false) = Coin(id, BigDecimal(price), null, null,
        Gson().fromJson("""{"id":"$id","full_name":"$id coin"}""", CoinMetadata::class.java), wallet, false)

    @Test
    fun walletAndFavouriteQueriesFilterTheStoredCoins() = runBlocking(Dispatchers.IO) {
        val dao = graph.providerAppDatabaseProvider.get().coinDao()
        // Stores BTC at price 1 in the wallet, plus ETH and XRP.
        dao.replaceCoins(listOf(coin("BTC", "1", wallet = true), coin("ETH", "2"), coin("XRP", "3")))
        // Inserting BTC again with the same id replaces the row, so the count stays 3 and the
        // price becomes 40000.5.
        dao.insertCoins(listOf(coin("BTC", "40000.5", wallet = true)))
        dao.setWallet("XRP")
        dao.setFavorite("ETH")

        assertEquals(3, dao.getAllCoins().size)
        // compareTo is used so a stored value with a different scale still counts as equal.
        assertEquals(0, BigDecimal("40000.5").compareTo(dao.findCoinById("BTC")!!.price))
        assertEquals("BTC coin", dao.findCoinById("BTC")!!.currencyInfo.fullName)
        // BTC is in the wallet from its flag and XRP from setWallet, giving 2 wallet coins.
        assertEquals(setOf("BTC", "XRP"), dao.getWalletCoins().map { it.id }.toSet())
        assertEquals(2, dao.countWalletCoins())
        assertEquals(listOf("ETH"), dao.getFavoriteCoins().map { it.id })
        dao.unsetFavorite("ETH")
        // After unsetFavorite, no coin is a favourite, so the list is empty.
        assertEquals(emptyList<Coin>(), dao.getFavoriteCoins())
    }
}
