/*
 * Matches only NewsSection items with type 1; null or other items give false.
 */
package news

object NewsSelectionPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, index: Int): Boolean {
        val section = item as? NewsSection
        return section?.type ?: 0 == 1
    }
}
