/*
 * Matches only SmallBalanceInfoItem entries, ignoring list and index. A null item never matches,
 * because `is` is false for null.
 */
package app.balance

import com.mivetix.wallet.screens.balance.SmallBalanceInfoItem

class SmallBalanceFilterPredicate : (Any?, List<*>, Int) -> Boolean {

    override fun invoke(item: Any?, list: List<*>, index: Int): Boolean {
        return item is SmallBalanceInfoItem
    }

}
