package listeners

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.mivetix.wallet.screens.main.MainFragment

/** A tap on a bottom-navigation item shows that item's page; items without a page are refused. */
class MainNavigationListener(private val fragment: MainFragment) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val position = fragment.pagerAdapter.positionOf(item.itemId)
        if (position < 0) return false
        fragment.binding.viewPager.setCurrentItem(position, false)
        return true
    }
}
