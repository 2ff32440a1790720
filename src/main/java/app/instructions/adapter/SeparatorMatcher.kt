/*
 * Matches SpacerBlock elements only, so the separator delegate renders spacer blocks.
 */
package app.instructions.adapter

internal class SeparatorMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(element: Any?, items: List<Any?>, position: Int): Boolean {
        return element is SpacerBlock
    }
}
