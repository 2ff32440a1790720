/*
 * Orders items by code using compareValues, where a null code sorts first. Both items are cast to
 * SupportedTargetItem, so any other type throws ClassCastException.
 */
package app.observers3

import api.dto.SupportedTargetItem
import java.util.Comparator

class SortKeyComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as SupportedTargetItem).code, (o2 as SupportedTargetItem).code)
    }
}
