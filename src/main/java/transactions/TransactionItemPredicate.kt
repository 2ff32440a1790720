/*
 * Matches items whose exact class is SwapEntry; the list and position go unused.
 */
package transactions

import app.balance.CoinBalance

internal val SwapItemPredicate: (Any, items: List<Any>, position: Int) -> Boolean =
    { item, _, _ -> item.javaClass == CoinBalance.SwapEntry::class.java }
