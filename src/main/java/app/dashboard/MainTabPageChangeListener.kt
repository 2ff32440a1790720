package app.dashboard

import androidx.viewpager2.widget.ViewPager2
import com.mivetix.wallet.screens.main.MainFragment

/** Keeps the bottom navigation on the item of the page the pager shows. */
class MainTabPageChangeListener(private val fragment: MainFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val menuItem = fragment.binding.bottomNavigation.menu.findItem(fragment.pagerAdapter.menuItemIdAt(position))
        menuItem?.isChecked = true
    }
}
