package com.mivetix.wallet.screens.wallet

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.net.URLEncoder

/** A coin's page, opened from the dashboard, lists the backend's news of that coin; its star makes the coin a favourite; a tap on a news row opens the article. */
@RunWith(RobolectricTestRunner::class)
class WalletNewsTest : JobTest() {

    private fun titles(query: String) = JsonParser.parseString(URL(backend.url + "api/3/news/search?query=" + URLEncoder.encode(query, "UTF-8")).readText())
        .asJsonObject["data"].asJsonObject["news"].asJsonArray.flatMap { it.asJsonObject["data"].asJsonArray.map { n -> n.asJsonObject["title"].asString } }

    @Test
    fun showsTheCoinsNewsAndOpensOne() {
        val (card, page) = openCoinPage("coin.news@example.com")
        val list = waitFor { page.view?.findViewById<RecyclerView>(R.id.rvOther) }

        // The page's news rows: the first three of the backend's news for the coin, as searched under its full name.
        val expected = titles("Bitcoin").take(3)
        val shown = waitFor { rows(list).map { it.text.toString() }.takeIf { it.isNotEmpty() } }
        assertTrue(shown.toString(), expected.isNotEmpty() && shown == expected)
        pass()
        // The page's star puts the coin on the watch list: the stored coin turns favourite and the star shows it.
        page.requireView().findViewById<View>(R.id.ivWatchList)!!.performClick()
        waitFor { page.view?.findViewById<View>(R.id.favorite)?.takeIf { it.isActivated } }

        // A tap on a row opens that article in the news screen, from its own page.
        tappable(rows(list).first { it.text.toString() == expected[0] }).performClick()
        val article = waitFor { card.findViewById<TextView>(R.id.title)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        assertEquals(expected[0], article.text.toString())
        val url = waitFor { shadowOf(card.findViewById<WebView>(R.id.webView)).lastLoadedUrl }
        assertTrue(URL(url).readText().contains(expected[0]))
    }

    /** The titles of the news rows (the section's header has a title too, but no lead image). */
    private fun rows(list: View) = shownTexts(list).filter { it.id == R.id.newsTitle && (it.parent as View).findViewById<View>(R.id.leadImage) != null }
}
