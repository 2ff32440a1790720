/*
 * Claims a list item for the coin row delegate only when it is a CoinPickerItem.
 */
package currencypicker

internal class CoinItemMatcher : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(
        item: Any,
        items: List<Any>,
        position: Int
    ): Boolean {
        return item is CoinPickerItem
    }

}
