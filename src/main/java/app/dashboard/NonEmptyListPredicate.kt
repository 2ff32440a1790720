/*
 * Matches a RecordList only when it has at least one record; an empty RecordList is rejected.
 */
package app.dashboard

import app.model2.RecordList

object NonEmptyListPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
        return item is RecordList && item.records.isNotEmpty()
    }
}
