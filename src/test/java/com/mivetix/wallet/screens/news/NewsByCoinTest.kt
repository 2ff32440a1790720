package com.mivetix.wallet.screens.news

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import news.NewsCurrenciesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder
import java.net.URL

/** News per coin: the Assets tab of News lists the stored coins with their news; a tap on a coin opens that coin's news. */
@RunWith(RobolectricTestRunner::class)
class NewsByCoinTest : JobTest() {

    private fun titles(query: String) = JsonParser.parseString(URL(backend.url + "api/3/news/search?query=" + URLEncoder.encode(query, "UTF-8")).readText())
        .asJsonObject["data"].asJsonObject["news"].asJsonArray.map { it.asJsonObject["data"].asJsonArray[0].asJsonObject["title"].asString }

    @Test
    fun listsTheCoinsAndOpensACoinsNews() {
        signedUp("coins.reader@example.com")
        val activity = start()
        pass()
        waitFor { activity.findViewById<View>(R.id.newsFragmentMain) }.performClick()
        pass()
        val newsTab = waitFor { findFragment<NewsFragment>(activity.supportFragmentManager)?.view }
        waitFor { newsTab.findViewById<TabLayout>(R.id.tabLayout)?.takeIf { it.isShown } }.getTabAt(1)!!.view.performClick()
        // The Assets tab follows the coin store, which the first coin sync may fill after the tab is made.
        val assets = waitFor { findFragment<NewsCurrenciesFragment>(activity.supportFragmentManager) }
        val list = waitFor { assets.view?.findViewById<RecyclerView>(R.id.newsList)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        pass()
        // Each stored coin with news heads its own section; the first is Bitcoin, under its full name.
        val headers = shownTexts(list).filter { it.id == R.id.title && (it.parent as View).findViewById<View>(R.id.viewAll)?.isShown == true }
        assertEquals("Bitcoin", headers.first().text.toString())
        tappable(headers.first()).performClick()
        idle()

        // The tap opens the news activity on that coin's news, as the backend finds them for the coin's name.
        val news = Robolectric.buildActivity(NewsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val expected = titles("Bitcoin")
        val shown = waitFor { shownTexts(news.window.decorView).filter { it.id == R.id.title }.map { it.text.toString() }.takeIf { it.containsAll(expected) } }
        assertTrue(shown.toString(), expected.isNotEmpty() && shown.all { it in expected })
    }
}
