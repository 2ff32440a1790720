package wallet.ui

// Matches list items that are strings
class StringMatcher : (Any, List<Any>, Int) -> Boolean {

    /**
     * Only the item's type decides. Items and position are ignored, so any String row matches.
     */
    override fun invoke(item: Any, items: List<Any>, position: Int) = item is String
}
