/*
 * Declares a market-data socket contract: callers subscribe to or unsubscribe from candles and
 * tickers by pair name, and read them as flows.
 */
package app.socket

import com.mivetix.wallet.wss.response.dto.Candle
import com.mivetix.wallet.wss.response.dto.Ticker
import kotlinx.coroutines.flow.Flow

interface TradingSocket {
    /**
     * Each emission pairs a String with a map of String keys to candle lists.
     */
    fun getCandles(): Flow<Pair<String, Map<String, List<Candle>>>>

    fun getTickers(): Flow<Map<String, Ticker>>

    fun close()

    fun subscribeCandles(
        pairUrlName: String,
        currencies: Collection<String>,
        interval: String,
        setOfCandles: Boolean
    )

    fun subscribeTickers(
        pairUrlName: String,
        currencies: Collection<String>,
        setOfTickers: Boolean
    )

    fun unsubscribeCandles(pairUrlName: String)

    fun unsubscribeTickers(pairUrlName: String)
}
