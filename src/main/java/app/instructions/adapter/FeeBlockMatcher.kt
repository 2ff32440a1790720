/*
 * Matches FeeBlock elements only; the list and position are ignored.
 */
package app.instructions.adapter

internal class FeeBlockMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(element: Any?, items: List<Any?>, pos: Int): Boolean {
        return element is FeeBlock
    }
}
