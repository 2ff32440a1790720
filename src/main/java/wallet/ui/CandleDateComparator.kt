/*
 * Orders chart bars by timestamp, ascending; null timestamps sort before any dated bar.
 */
package wallet.ui

import api.dto.ChartBar

class CandleDateComparator : Comparator<ChartBar> {

    override fun compare(candle0: ChartBar, candle1: ChartBar): Int {
        return compareValues(candle0.timestamp, candle1.timestamp)
    }
}
