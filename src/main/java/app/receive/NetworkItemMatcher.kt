/*
 * Matches list items by type alone: true for any Network, whatever the list or position.
 */
package app.receive

class NetworkItemMatcher : Function3<Any?, List<*>, Int, Boolean> {

  override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
    return item is Network
  }

}
