/*
 * Delegate filter that accepts an item only when it is a CoinWithChart.
 */
package app.dashboard

import app.model.CoinWithChart

class CoinWithChartFilter : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean =
        item is CoinWithChart
}
