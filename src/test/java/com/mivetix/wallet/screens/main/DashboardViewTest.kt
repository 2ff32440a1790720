package com.mivetix.wallet.screens.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model2.ViewMode
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Wallets as grid or list: a user holding BTC and ETH taps the wallets' display icon on the dashboard; the cards side by side become rows one under the other, and back. */
@RunWith(RobolectricTestRunner::class)
class DashboardViewTest : JobTest() {

    @Test
    fun switchesWalletsBetweenGridAndList() {
        val email = "gridlist@example.com"
        signedUp(email)
        backend.deposit(email, "BTC", "1")
        backend.deposit(email, "ETH", "2")
        val main = start()
        val list = main.findViewById<RecyclerView>(R.id.dashboardList)!!
        val settings = graph.providerWalletPreferencesProvider.get()
        val first = settings.walletDisplayType2

        // The two wallet cards as laid out: side by side in the grid, one under the other in the list.
        fun layout(mode: ViewMode) = waitFor {
            val cards = coins(list)
            when {
                cards.size != 2 -> null
                mode == ViewMode.GRID && cards[0].top == cards[1].top && cards[0].left != cards[1].left -> mode
                mode == ViewMode.LIST && cards[0].top != cards[1].top && cards[0].left == cards[1].left -> mode
                else -> null
            }
        }
        layout(first)
        val other = if (first == ViewMode.GRID) ViewMode.LIST else ViewMode.GRID
        pass()
        main.findViewById<View>(R.id.sort)!!.performClick()
        layout(other)
        assertEquals(other, settings.walletDisplayType2)
        pass()
        main.findViewById<View>(R.id.sort)!!.performClick()
        layout(first)
        assertEquals(first, settings.walletDisplayType2)
    }

    /** The wallet cards (their rows hold the coin's ticker), in list order. */
    private fun coins(list: RecyclerView): List<View> =
        (0 until list.childCount).map(list::getChildAt).filter { it.findViewById<View>(R.id.ticker) != null }
}
