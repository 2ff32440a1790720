package com.mivetix.wallet.screens.news

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.DateFormats
import com.google.gson.JsonParser
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** News: a signed-in user opens the News tab, sees the latest and hottest articles the backend serves, when they were published, and opens one. */
@RunWith(RobolectricTestRunner::class)
class NewsTest : JobTest() {

    private fun titles(endpoint: String) = JsonParser.parseString(URL(backend.url + "api/3/news/$endpoint?size=10&page=0").readText())
        .asJsonObject["data"].asJsonObject["news"].asJsonArray.map { it.asJsonObject["data"].asJsonArray[0].asJsonObject["title"].asString }

    /** The texts of the views [id] shown under [view], nested (horizontal) lists included. */
    private fun shown(view: View, id: Int = R.id.title) = shownTexts(view).filter { it.id == id }.map { it.text.toString() }

    @Test
    fun showsTheFeedAndOpensAnArticle() {
        signedUp("reader@example.com")
        val activity = start()
        pass()
        waitFor { activity.findViewById<View>(R.id.newsFragmentMain) }.performClick()
        val list = waitFor { activity.findViewById<RecyclerView>(R.id.newsList)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }
        pass()

        // The latest articles are listed under their title, the hottest (biggest movers first) in the trending block.
        val latest = titles("latest")
        // Between the tabs and the bottom bar, the list is scrolled a little to bring the third of them onto the screen.
        val onScreen = waitFor { list.scrollBy(0, 24); shown(list).takeIf { it.containsAll(latest.take(3)) } }
        assertTrue(onScreen.contains(titles("hottest").first()))
        // Each article tells how long ago it was published (the backend's articles are from this hour).
        val dates = shown(list, R.id.date)
        assertTrue(dates.toString(), dates.isNotEmpty() && dates.all { it.endsWith(" ago") })

        // A tap on the first latest article (its row below the trending block, which may show it too) opens it in the news screen, from the article's own page.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.last { it.findViewById<TextView>(R.id.title)?.text == latest[0] }
        row.performClick()
        idle()
        val news = Robolectric.buildActivity(NewsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        pass()
        assertEquals(latest[0], news.findViewById<TextView>(R.id.title)!!.text.toString())
        val page = waitFor { shadowOf(news.findViewById<WebView>(R.id.webView)).lastLoadedUrl }
        assertTrue(page.startsWith(backend.url + "news/"))
        assertTrue(URL(page).readText().contains(latest[0]))
    }

    @Test
    fun readsTheMicrosecondsOfAFeedDate() {
        // A feed date is its date with six fraction digits, its zone and its zone type: here half a second past 2023-11-14 22:13:20 UTC.
        assertEquals(1_700_000_000_500L, DateFormats.formatter.value.parse("2023-11-14 22:13:20.500000" + "UTC" + 3)!!.time)
    }
}
