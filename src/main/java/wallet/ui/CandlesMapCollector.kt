/*
 * Picks one inner candle map out of each nested map that arrives from upstream and forwards it
 * downstream. The key is counterpartStablecoin applied to the view model's ticker.
 */
package wallet.ui

import app.extensions.counterpartStablecoin
import com.mivetix.wallet.screens.wallet.ChartViewModel
import com.mivetix.wallet.wss.response.dto.Candle
import kotlinx.coroutines.flow.FlowCollector

class CandlesMapCollector(
    private val downstream: FlowCollector<Map<String, List<Candle>>>,
    private val viewModel: ChartViewModel,
) : FlowCollector<Map<String, Map<String, List<Candle>>>> {
    override suspend fun emit(value: Map<String, Map<String, List<Candle>>>) {
        // The ticker is read again on every emission, so a change to it affects the next value. A
        // null ticker gives a null key, and a key with no entry sends an empty map on.
        val key = viewModel.ticker?.let(::counterpartStablecoin)
        downstream.emit(value[key] ?: emptyMap())
    }
}
