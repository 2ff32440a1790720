/*
 * Matches adapter items that are WalletCoin instances, ignoring list and position.
 */
package wallet.ui

import com.mivetix.wallet.data.db.WalletCoin

class WalletCoinPredicate : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any>, position: Int) = item is WalletCoin

}
