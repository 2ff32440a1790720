/*
 * Matches adapter items that are Coin instances, ignoring list and position.
 */
package wallet.ui

import com.mivetix.wallet.data.db.Coin

class CoinPredicate : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any>, position: Int) = item is Coin

}
