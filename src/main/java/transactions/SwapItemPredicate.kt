/*
 * Matches items whose exact class is TransactionEntry, not subclasses; the list and position go
 * unused.
 */
package transactions

import app.balance.CoinBalance

internal val TransactionItemPredicate: (Any, items: List<Any>, position: Int) -> Boolean =
    { item, _, _ -> item.javaClass == CoinBalance.TransactionEntry::class.java }
