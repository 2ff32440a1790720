/*
 * Matches an item only when it is a String and ignores the other two arguments.
 */
package app.market.ui

object StringCheck : Function3<Any, List<Any?>, Int, Boolean> {
    override fun invoke(p1: Any, p2: List<Any?>, p3: Int): Boolean {
        return p1 is String
    }
}
