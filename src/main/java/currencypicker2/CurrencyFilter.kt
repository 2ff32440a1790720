/*
 * Filters a fixed item list by a search term, matched case-insensitively against each item's id or
 * name; a null term returns the whole list unchanged.
 */
package currencypicker2

import androidx.arch.core.util.Function
import app.swap2.CoinItem

class CurrencyFilter<I, O>(val items: List<CoinItem>) : Function<String?, List<CoinItem>> {
    override fun apply(terms: String?): List<CoinItem> {
        if (terms == null) return items

        return this.items.filter {
            it.id.contains(terms, true)
                    || it.name.contains(terms, true)
        }
    }
}
