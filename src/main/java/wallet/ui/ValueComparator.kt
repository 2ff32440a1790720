/*
 * Orders chart bars by ascending timestamp, and no other field affects the result.
 */
package wallet.ui

import api.dto.ChartBar

class ValueComparator : Comparator<ChartBar> {

    override fun compare(item1: ChartBar, item2: ChartBar): Int =
        compareValues(item1.timestamp, item2.timestamp)
}
