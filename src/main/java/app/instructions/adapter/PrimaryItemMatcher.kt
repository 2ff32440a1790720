/*
 * Matches HeaderBlock elements only; the list and position are ignored.
 */
package app.instructions.adapter

internal class PrimaryItemMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is HeaderBlock
    }
}
