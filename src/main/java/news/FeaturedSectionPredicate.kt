package news

/**
 * Matches a NewsSection of type 2; any other item yields false.
 */
object FeaturedSectionPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(p1: Any, p2: List<Any>, p3: Int): Boolean {
        return (p1 as? NewsSection)?.type == 2
    }
}
