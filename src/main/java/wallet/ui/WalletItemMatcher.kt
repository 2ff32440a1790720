/*
 * Matches items that are WalletStakingSection, imported here as SelectedItem. The list and
 * position are ignored.
 */
package wallet.ui

import wallet.ui.WalletStakingSection as SelectedItem

class WalletItemMatcher : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is SelectedItem
    }
}
