/*
 * Accepts an item only when it is a WalletCoin; list and position are ignored.
 */
package app.registration.ui

import com.mivetix.wallet.data.db.WalletCoin

class WalletCoinPredicate : Function3<Any, List<*>, Int, Boolean> {

    override fun invoke(p1: Any, p2: List<*>, p3: Int): Boolean {
        return p1 is WalletCoin
    }

}
