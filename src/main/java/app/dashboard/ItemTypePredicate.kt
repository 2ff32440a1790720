/*
 * Delegate matcher for WalletItem rows; list and position are not consulted.
 */
package app.dashboard

import app.wallet.WalletItem

class ItemTypePredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
        return item is WalletItem
    }
}
