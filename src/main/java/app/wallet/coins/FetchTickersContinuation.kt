/*
 * Assembles trade volumes per symbol from the repository's raw volume cache. Uncached symbols are
 * requested on the IO dispatcher only when allowPartial is set.
 */
package app.wallet.coins

import api.dto.TradeVolume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchTickersContinuation(
    private val symbols: Collection<String>,
    private val allowPartial: Boolean,
    private val repository: CoinsRepository
) {
    suspend fun invokeSuspend(): Map<String, TradeVolume> {
        val tickerMap = mutableMapOf<String, TradeVolume>()
        val missingSymbols = mutableListOf<String>()

        for (symbol in symbols) {
            val cachedTicker = repository.rawVolumeCache[symbol]
            if (cachedTicker != null) {
                tickerMap[symbol] = cachedTicker
            } else {
                missingSymbols += symbol
            }
        }

        // Only request the missing symbols when allowed
        if (allowPartial && missingSymbols.isNotEmpty()) {
            val fetched = withContext(
                Dispatchers.IO,
                CoinsRepository.RequestTickersCoroutine(missingSymbols, repository)
            )
            // Fetched entries join the cached ones. Unlike the chart lookup there is no
            // empty-cache fallback, so with allowPartial false an all-miss returns an empty map.
            tickerMap.putAll(fetched)
        }

        return tickerMap
    }
}
