/*
 * Matches ListItem rows only while the adapter's layoutMode is LIST, so the same item stops
 * matching in any other mode.
 */
package app.dashboard

import app.data2.ListItem
import app.model2.ViewMode

class ListModePredicate(
    private val dashboard: DashboardAdapter
) : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
        return item is ListItem && dashboard.layoutMode == ViewMode.LIST
    }
}
