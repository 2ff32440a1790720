package com.mivetix.wallet.screens.market

import android.view.View
import app.data2.MarketItem
import app.market.ui.MarketFragment
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Market filter: the filter sheet's watchlist keeps the user's watchlist coins, staking available the backend's staking coins, all every coin. */
@RunWith(RobolectricTestRunner::class)
class MarketFilterTest : JobTest() {

    @Test
    fun aFilterNarrowsTheList() {
        val email = "filter@example.com"
        signedUp(email)
        backend.auth.accounts[email]!!.wallet.favorites.addAll(listOf("ETH", "DOGE"))
        val main = start()
        waitFor { main.findViewById<View>(R.id.marketFragment) }.performClick()
        val market = waitFor { findFragment<MarketFragment>(main.supportFragmentManager) }
        val all = waitFor { codes(market).takeIf { "BTC" in it && "DOGE" in it } }

        choose(main, R.id.watchlist)
        waitFor { codes(market).takeIf { it == setOf("ETH", "DOGE") } }

        // The backend's staking coins.
        choose(main, R.id.stakingAvailable)
        waitFor { codes(market).takeIf { it == setOf("ETH", "SOL", "ADA", "TRX", "MATIC") } }

        choose(main, R.id.all)
        assertEquals(all, waitFor { codes(market).takeIf { it == all } })
    }

    /** Opens the filter sheet from the market's filter button and taps [option]; the sheet closes. */
    private fun choose(main: MainActivity, option: Int) {
        pass()
        main.findViewById<View>(R.id.filterButton)!!.performClick()
        val sheet = waitFor { findFragment<MarketFilterFragment>(main.supportFragmentManager)?.view }
        pass()
        sheet.findViewById<View>(option)!!.performClick()
        waitFor { main.takeIf { findFragment<MarketFilterFragment>(it.supportFragmentManager) == null } }
    }

    /** The coins in the market list. */
    private fun codes(market: MarketFragment) = market.adapter.currentList.mapNotNull { (it as? MarketItem)?.coin?.id }.toSet()
}
