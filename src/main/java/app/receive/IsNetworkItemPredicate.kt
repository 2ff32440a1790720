/*
 * Delegate predicate that matches an item only when it is a NetworkHeader, whatever the list or
 * position.
 */
package app.receive

internal class IsNetworkItemPredicate() : Function3<Any, List<*>, Int, Boolean> {
  public override fun invoke(item: Any, items: List<*>, position: Int): Boolean = item is NetworkHeader
}
