package com.mivetix.wallet.screens.market

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Market
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.wallet.WalletActivity
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** Market: a signed-in user opens the Market tab, sees the coins priced by the backend and puts BTC on the watchlist and off again. */
@RunWith(RobolectricTestRunner::class)
class MarketTest : JobTest() {

    @Test
    fun listsCoinsAndTogglesTheWatchlist() {
        val email = "marko@example.com"
        signedUp(email)
        val main = start()
        waitFor { main.findViewById<View>(R.id.marketFragment) }.performClick()
        val list = waitFor { main.findViewById<RecyclerView>(R.id.currencyList)?.takeIf { it.isShown && it.childCount > 0 } }
        val btc = waitFor { (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.code)?.text == "BTC" } }
        // The price the backend's market gives BTC (it drifts by well under 1 % while the test runs).
        val shown = waitFor { btc.findViewById<TextView>(R.id.price)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        val price = Market.price("BTC")
        assertTrue(shown, (BigDecimal(shown.filter { it.isDigit() || it == '.' }) - price).abs() < price.movePointLeft(2))
        // Its change over the day in percent, not as a raw fraction.
        val change = btc.findViewById<TextView>(R.id.changeText)!!.text.toString()
        assertTrue(change, change.matches(Regex("[0-9.,]+%")))

        // Tapping the row opens the coin's card (WalletActivity) over the market.
        pass()
        btc.performClick()
        val intent = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals("BTC", intent.getStringExtra("code"))
        val card = Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()
        val page = waitFor { find(card.supportFragmentManager) }
        // Work-around, not app behaviour: viewpager2 1.0.0 with recyclerview 1.3.2 throws "Design assumption violated"
        // when a page of a pager without item animator (the card's, as it sets a page transformer) changes.
        (page.requireParentFragment().requireView().findViewById<ViewPager2>(R.id.secondPager)!!.getChildAt(0) as RecyclerView).itemAnimator = DefaultItemAnimator()
        val star = waitFor { page.view?.findViewById<View>(R.id.ivWatchList)?.takeIf { it.isShown } }

        val favorites = backend.auth.accounts[email]!!.wallet.favorites
        pass()
        star.performClick()
        waitFor { favorites.takeIf { "BTC" in it } }
        waitFor { btc.findViewById<View>(R.id.favorite)?.takeIf { it.visibility == View.VISIBLE } }
        pass()
        star.performClick()
        waitFor { favorites.takeIf { "BTC" !in it } }
        waitFor { btc.findViewById<View>(R.id.favorite)?.takeIf { it.visibility == View.GONE } }
    }

    private fun find(fm: FragmentManager): MarketItemFragment? =
        fm.fragments.firstNotNullOfOrNull { (it as? MarketItemFragment)?.takeIf { f -> f.coinSymbol == "BTC" } ?: find(it.childFragmentManager) }
}
