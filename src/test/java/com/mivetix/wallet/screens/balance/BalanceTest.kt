/*
 * Drives the balance-details flow under Robolectric. An account from signedUp gets 1 BTC and 0.01
 * ETH on the backend, and the dashboard's total is tapped. The intent that tap starts is replayed
 * into BalanceInfoActivity. The shown total must lie within 1 % of Market prices, ETH must fall
 * under the small-balances row, and that row's list must hold ETH alone. Screen reads go through
 * waitFor because the values arrive from background work.
 */
package com.mivetix.wallet.screens.balance

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Market
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** Balance details: a user holding 1 BTC and a little ETH taps the dashboard's total, sees the split, and opens the small balances. */
@RunWith(RobolectricTestRunner::class)
class BalanceTest : JobTest() {

    @Test
    fun showsBalanceDetailsAndSmallBalances() {
        val email = "balances@example.com"
        signedUp(email)
        backend.deposit(email, "BTC", "1")
        backend.deposit(email, "ETH", "0.01")
        val main = start()
        // pass() lets the tap-ignoring window run out, or the click would be dropped.
        waitFor { main.findViewById<View>(R.id.totalBalance)?.takeIf { it.isShown } }.also { pass() }.performClick()
        // Robolectric records a started activity without running it, so the intent is taken here
        // and built by hand.
        val intent = waitFor { shadowOf(main).nextStartedActivity }
        val info = Robolectric.buildActivity(BalanceInfoActivity::class.java, intent).setup().get()
        val page = waitFor { findFragment<BalanceInfoFragment>(info.supportFragmentManager)?.view }
        // The total is the backend's balances at its prices (BTC moves well under 1 % while the test runs).
        val total = waitFor { page.findViewById<TextView>(R.id.totalBalance)?.text?.toString()?.filter { it.isDigit() || it == '.' }?.toBigDecimalOrNull() }
        // 1 BTC at its price plus 0.01 ETH, which is ETH's price moved two places left.
        val expected = Market.price("BTC") + Market.price("ETH").movePointLeft(2)
        // The tolerance is the expected total moved two places left, which is 1 % of it.
        assertTrue("$total", (total - expected).abs() < expected.movePointLeft(2))
        // The dashboard's own total must settle within the same 1 % as the detail page.
        waitFor { main.findViewById<TextView>(R.id.totalBalance)!!.text.filter { it.isDigit() || it == '.' }.toString().toBigDecimalOrNull()?.takeIf { (it - expected).abs() < expected.movePointLeft(2) } }

        // ETH (about 0.05 %) is grouped under small balances; its row opens the list of them.
        val list = page.findViewById<RecyclerView>(R.id.balancesList)!!
        val small = waitFor { rows(list).firstOrNull { it.findViewById<TextView>(R.id.name)?.text == info.getString(R.string.small_balances) } }
        assertTrue(rows(list).any { it.findViewById<TextView>(R.id.name)?.text?.contains("Bitcoin") == true || it.findViewById<TextView>(R.id.name)?.text == "BTC" })
        pass()
        small.performClick()
        val smallPage = waitFor { findFragment<SmallBalancesFragment>(info.supportFragmentManager)?.view }
        val smallList = waitFor { (smallPage as RecyclerView).takeIf { it.childCount > 0 } }
        val names = rows(smallList).map { it.findViewById<TextView>(R.id.name)?.text?.toString() }
        assertEquals(1, names.size)
        assertTrue("$names", names.single()!!.contains("ETH") || names.single()!!.contains("Ethereum"))
        assertEquals(0, backend.auth.accounts[email]!!.wallet.balance("ETH").available.compareTo(BigDecimal("0.01")))
    }

    /**
     * childCount covers only the rows laid out on screen, not every adapter item.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map(list::getChildAt)
}
