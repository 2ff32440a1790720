package com.mivetix.wallet.screens.wallet

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.model2.TimeRange
import backend.Market
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.utils.views.Chart
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** Wallet page: a user holding BTC taps the coin on the dashboard, sees its balance and amount, chart and buttons, and switches the chart to a week. */
@RunWith(RobolectricTestRunner::class)
class WalletPageTest : JobTest() {

    @Test
    fun showsTheCoinsBalanceChartAndButtons() {
        val (_, page) = openCoinPage("walleter@example.com")
        val view = waitFor { page.view }

        // The balance in USD: the 0.5 BTC held at the backend's price (which drifts by well under 1 % meanwhile).
        val shown = waitFor { view.findViewById<TextView>(R.id.totalAmount)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        val value = Market.price("BTC").multiply(BigDecimal("0.5"))
        assertTrue(shown, (BigDecimal(shown.filter { it.isDigit() || it == '.' }) - value).abs() < value.movePointLeft(2))
        assertEquals("Bitcoin Price", view.findViewById<TextView>(R.id.walletName)!!.text.toString())
        // The amount held of the coin.
        waitFor { view.findViewById<TextView>(R.id.volume)?.takeIf { it.text.toString() == "0.50 BTC" } }

        // The chart opens on a month of 4-hour candles; the week button loads hourly ones from the backend.
        val chart = view.findViewById<Chart>(R.id.chart)!!
        val month = waitFor { chart.data.takeIf { it.size > 1 } }
        assertEquals(4 * HOUR, month[1].first - month[0].first)
        pass()
        view.findViewById<View>(R.id.week)!!.performClick()
        // The month's data may be drawn again meanwhile (price updates); the week's is hourly.
        waitFor { chart.data.takeIf { it.size > 1 && it[1].first - it[0].first == HOUR } }
        assertEquals(TimeRange.WEEK, page.viewModel.chartRange.value)

        // Send, receive and swap are there and enabled for a coin held.
        for (id in listOf(R.id.sendLayout, R.id.receiveLayout, R.id.swapLayout))
            waitFor { view.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } }
    }

    private companion object { const val HOUR = 3_600_000L }
}

/** A new account [email] holding 0.5 BTC taps the coin on the dashboard: the coin's page in the activity it starts. */
fun JobTest.openCoinPage(email: String): Pair<WalletActivity, WalletFragment> {
    signedUp(email)
    JobTest.backend.deposit(email, "BTC", "0.5")
    val main = start()
    val row = waitFor { shownTexts(main.window.decorView).firstOrNull { it.text.toString() == "0.50 BTC" } }
    pass()
    tappable(row).performClick()
    val intent = waitFor { shadowOf(main).nextStartedActivity }
    assertEquals("BTC", intent.getStringExtra("code"))
    val card = Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()
    return card to waitFor { find(card.supportFragmentManager) }
}

private fun find(fm: FragmentManager): WalletFragment? =
    fm.fragments.firstNotNullOfOrNull { (it as? WalletFragment)?.takeIf { f -> f.coinSymbol == "BTC" } ?: find(it.childFragmentManager) }
