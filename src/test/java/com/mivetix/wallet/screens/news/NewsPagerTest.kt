package com.mivetix.wallet.screens.news

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import news.NewsCurrenciesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** News: the page picked in the news tab's pager (Assets) stays picked when a refresh lays its list out again. */
@RunWith(RobolectricTestRunner::class)
class NewsPagerTest : JobTest() {

    @Test
    fun theChosenPageStays() {
        signedUp("pager.reader@example.com")
        val activity = start()
        pass()
        waitFor { activity.findViewById<View>(R.id.newsFragmentMain) }.performClick()
        val news = waitFor { findFragment<NewsFragment>(activity.supportFragmentManager)?.view }
        waitFor { news.findViewById<TabLayout>(R.id.tabLayout)?.takeIf { it.isShown } }.getTabAt(1)!!.view.performClick()
        val assets = waitFor { findFragment<NewsCurrenciesFragment>(activity.supportFragmentManager) }
        val list = waitFor { assets.view?.findViewById<RecyclerView>(R.id.newsList)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        pass()
        val pager = news.findViewById<ViewPager2>(R.id.viewPager)!!
        assertEquals(1, pager.currentItem)

        // The view model's refresh hands the list its symbols again; the list is laid out anew.
        assets.viewModel.symbols.value = assets.viewModel.symbols.value
        pass(10)
        assertEquals(1, pager.currentItem)
    }
}
