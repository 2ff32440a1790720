/*
 * Delegate check accepting a list item only when it is a MethodUiItem.
 */
package app.observers3

class ProviderItemFilter : (Any?, List<*>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is MethodUiItem
    }
}
