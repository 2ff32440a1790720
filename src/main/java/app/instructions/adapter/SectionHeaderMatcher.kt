/*
 * Matches SectionHeaderBlock elements only; the list and position are ignored.
 */
package app.instructions.adapter

internal class SectionHeaderMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is SectionHeaderBlock
    }
}
