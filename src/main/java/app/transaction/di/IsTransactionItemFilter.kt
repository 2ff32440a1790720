/*
 * Matches list items by type alone, for an adapter delegate.
 */
package app.transaction.di

import operations.OperationType as TransactionType

class IsTransactionItemFilter : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, i: Int): Boolean {
        // The list and position are not used; null never matches.
        return item is TransactionType
    }
}
