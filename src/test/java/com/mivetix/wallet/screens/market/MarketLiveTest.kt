package com.mivetix.wallet.screens.market

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Market
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** Market live: the rows in view get the socket's tickers; sorting by price reorders the list, a search narrows it. */
@RunWith(RobolectricTestRunner::class)
class MarketLiveTest : JobTest() {

    @Test
    fun liveTickersSortAndSearch() {
        signedUp("live@example.com")
        val main = start()
        waitFor { main.findViewById<View>(R.id.marketFragment) }.performClick()
        val list = waitFor { main.findViewById<RecyclerView>(R.id.currencyList)?.takeIf { it.isShown && it.childCount > 0 } }
        // The coins in view are subscribed on the backend's ticker channel, and its pushes reach the BTC row.
        waitFor { backend.sockets.subscribed("ticker/3s").takeIf { "BTC" in it } }
        val first = waitFor { price(list, "BTC") }
        val live = waitFor { price(list, "BTC")?.takeIf { it != first } }
        assertTrue("$live", (live - Market.price("BTC")).abs() < Market.price("BTC").movePointLeft(2))

        // Sort by price (highest first) in the sort sheet.
        pass()
        main.findViewById<View>(R.id.sortContainer)!!.performClick()
        val sheet = waitFor { findFragment<MarketSortFragment>(main.supportFragmentManager)?.view }
        pass()
        sheet.findViewById<View>(R.id.sortByPrice)!!.performClick()
        pass()
        sheet.findViewById<View>(R.id.done)!!.performClick()
        val prices = waitFor { codes(list).mapNotNull { price(list, it) }.takeIf { it.size > 3 && it == it.sortedDescending() && codes(list).first() == "BTC" } }
        assertTrue("$prices", prices.first() > prices.last())

        // Searching "sol" leaves only SOL.
        findFragment<app.market.ui.MarketFragment>(main.supportFragmentManager)!!.requireView().findViewById<EditText>(R.id.search)!!.setText("sol")
        waitFor { codes(list).takeIf { it == listOf("SOL") } }
        assertEquals(listOf("SOL"), codes(list))
    }

    private fun codes(list: RecyclerView) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.code)?.text?.toString() }

    private fun price(list: RecyclerView, code: String): BigDecimal? =
        (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.code)?.text == code }
            ?.findViewById<TextView>(R.id.price)?.text?.toString()?.filter { it.isDigit() || it == '.' }?.toBigDecimalOrNull()
}
