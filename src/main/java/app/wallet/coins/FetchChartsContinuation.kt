/*
 * Builds a symbol-to-candle-history map for one quote currency and timeframe. It reads the
 * repository's raw candle cache first and falls back to a network request on the IO dispatcher for
 * uncached symbols.
 */
package app.wallet.coins

import api.dto.CurrencyHistory
import app.support.Timeframe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.SymbolKeys

internal class FetchChartsContinuation(
    private val symbols: Collection<String>,
    private val allowPartial: Boolean,
    private val repository: CoinsRepository,
    private val quoteCurrency: String,
    private val interval: Timeframe,
    private val candleLimit: Int
) {
    suspend fun invokeSuspend(): Map<String, CurrencyHistory> {
        val historyMap = mutableMapOf<String, CurrencyHistory>()
        val missingSymbols = mutableListOf<String>()

        for (symbol in symbols) {
            val symbolKey = SymbolKeys.build(symbol, quoteCurrency)
            val intervalKey = interval.name
            // The cache is keyed by the built symbol/quote key, then by the timeframe name; hits
            // are converted and capped at candleLimit candles.
            val cachedCandles =
                repository.rawCandleCache[symbolKey]?.get(intervalKey)?.map { it.toCandleModel() }
                    ?.take(candleLimit)
                    ?.toList()

            if (cachedCandles != null) {
                historyMap[symbol] = CurrencyHistory(quoteCurrency, cachedCandles)
            } else {
                missingSymbols += symbol
            }
        }

        // Request the missing symbols when allowed, or when nothing was cached at all
        if ((allowPartial && missingSymbols.isNotEmpty()) || historyMap.isEmpty()) {
            // With allowPartial false this runs only when no symbol was cached, so then every
            // symbol is requested; with symbols A and B and only A cached, the result holds just
            // A.
            val fetched = withContext(
                Dispatchers.IO,
                RequestChartsCoroutine(missingSymbols, repository, quoteCurrency, interval, candleLimit)
            )
            historyMap.putAll(fetched)
        }

        return historyMap
    }
}
