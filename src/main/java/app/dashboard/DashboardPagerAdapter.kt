package app.dashboard

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The main tabs: each page is a fragment factory paired with the id of its bottom-navigation item,
 * in page order.
 */
class DashboardPagerAdapter(
    val pages: List<Pair<Int, () -> Fragment>>,
    host: Fragment,
) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position].second()

    /** Page index of a bottom-navigation item, -1 when no page has it. */
    fun positionOf(menuItemId: Int): Int = pages.indexOfFirst { it.first == menuItemId }

    /** Bottom-navigation item id of a page. */
    fun menuItemIdAt(position: Int): Int = pages[position].first
}
