/*
 * Item-type check that accepts any TextStyle, ignoring the list and the position.
 */
package app.support

class TypeCheckLambda : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is TextStyle
    }
}
