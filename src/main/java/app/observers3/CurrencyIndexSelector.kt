/*
 * Gives an item's sort position as the index of its code in Timestamp.Holder.order. Codes not in
 * that list get Int.MAX_VALUE, so they sort last.
 */
package app.observers3

import api.dto.SupportedSourceItem

object CurrencyIndexSelector : (SupportedSourceItem) -> Int {
    override fun invoke(item: SupportedSourceItem): Int {
        val index = Timestamp.Holder.order.indexOf(item.code)
        return when (index) {
            -1 -> Int.MAX_VALUE
            else -> index
        }
    }
}
