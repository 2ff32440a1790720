/*
 * Accepts an item only when it is a WalletCoin. The list and position arguments are ignored.
 */
package wallet.ui

import com.mivetix.wallet.data.db.WalletCoin

class WalletCoinFilter : (Any, List<Any?>, Int) -> Boolean {
    override fun invoke(p1: Any, p2: List<Any?>, p3: Int): Boolean {
        return p1 is WalletCoin
    }
}
