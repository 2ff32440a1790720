/*
 * Fetches chart histories for a collection of symbols in concurrent batches and merges them into
 * one map. Each batch of up to 100 symbols becomes one comma-joined history request, launched with
 * async in the caller's scope. If any requested symbol is a USDT token, each such symbol is filled
 * with a normalized copy of the batch's first returned chart. The results are awaited in batch
 * order, and a batch that yields null through awaitOrNull adds nothing.
 */
package app.wallet.coins

import api.dto.CurrencyHistory
import app.support.Timeframe
import app.support.awaitOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun requestChartsCoroutine(
    coroutineScope: CoroutineScope,
    symbols: Collection<String>,
    repository: CoinsRepository,
    currency: String,
    timeframe: Timeframe,
    limit: Int
): Map<String, CurrencyHistory> {
    // LinkedHashMap keeps entries in the order the batches are merged.
    val all = LinkedHashMap<String, CurrencyHistory>()

    // For example, 250 symbols give three batches of 100, 100 and 50.
    val grouped = symbols.chunked(100)
        .map { chunk -> chunk.joinToString(",") }

    val deferreds = grouped.map { symbolsParam ->
        coroutineScope.async {
            val result = repository.currencyApi.getHistory(
                symbolsParam,
                currency,
                if (timeframe == Timeframe.M) "1M" else timeframe.name,
                limit,
                null,
                null
            )

            // USDT symbols reuse a copy of the first chart that was returned
            if (symbols.any { it in UsdtTokens.usdtSymbols }) {
                val stableFirst = result.values.firstOrNull()
                if (stableFirst != null) {
                    val chart = stableFirst.copy()
                    val mutable = LinkedHashMap(result)

                    // Filters the whole symbols collection, not only this batch.
                    val usdtSymbolsInRequest = symbols.filter { it in UsdtTokens.usdtSymbols }
                    for (symbol in usdtSymbolsInRequest) {
                        mutable[symbol] = repository.normalizeChart(chart)
                    }
                    mutable
                } else {
                    result
                }
            } else {
                result
            }
        }
    }

    // On a duplicate key, putAll lets the later batch overwrite the earlier one.
    for (deferred in deferreds) {
        val part = deferred.awaitOrNull()
        if (part != null) {
            all.putAll(part)
        }
    }

    return all
}
