/*
 * Delegate check that claims a list item only when it is a CurrencyPickerItem.
 */
package app.observers3

import com.mivetix.wallet.screens.buy.CurrencyPickerItem

class CurrencyPickerFilter : (Any?, List<*>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<*>, position: Int) = item is CurrencyPickerItem
}
