/*
 * Matches DisclaimerBlock elements only; the list and position are ignored.
 */
package app.instructions.adapter

internal class DisclaimerMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(elem: Any?, items: List<Any?>, pos: Int): Boolean {
        return elem is DisclaimerBlock
    }
}
