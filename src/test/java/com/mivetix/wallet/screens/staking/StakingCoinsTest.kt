/*
 * One test deposits ETH for a new account, opens staking from the dashboard card, and builds
 * StakingActivity from the intent the dashboard started. It scrolls the coins list through every
 * position and gathers each shown row's code and yield into a map. It checks that the five codes
 * are there, each with a non-blank yield. It then taps ETH's code and checks that the next started
 * activity is WalletActivity with "ETH" as its code extra.
 */
package com.mivetix.wallet.screens.staking

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.wallet.WalletActivity
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The staking overview's coins list: each coin the backend stakes, with its yield; a coin opens its wallet page. */
@RunWith(RobolectricTestRunner::class)
class StakingCoinsTest : JobTest() {

    @Test
    fun listsTheStakableCoinsAndOpensOne() {
        val email = "coinlist@example.com"
        signedUp(email)
        backend.deposit(email, "ETH", "2")
        val main = start()
        // The click target is the card's parent.
        val card = waitFor { main.findViewById<View>(R.id.card)?.parent as? View }
        pass()
        card.performClick()
        // Robolectric records a started activity without launching it, so the activity is built
        // from the recorded intent.
        val activity = Robolectric.buildActivity(StakingActivity::class.java, waitFor { shadowOf(main).nextStartedActivity }).setup().get()

        // At least five items, one for each coin asserted below.
        val list = waitFor { activity.findViewById<RecyclerView>(R.id.secondList)?.takeIf { (it.adapter?.itemCount ?: 0) >= 5 } }
        // Scrolled through as a user would: the code and the yield of each row.
        val rows = (0 until list.adapter!!.itemCount).flatMap { i ->
            list.scrollToPosition(i); idle()
            (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row ->
                row.findViewById<TextView>(R.id.code)?.takeIf { it.isShown }?.let { it.text.toString() to row.findViewById<TextView>(R.id.estAnnualYieldValueView)?.takeIf { y -> y.isShown }?.text?.toString() }
            }
        }.toMap()
        // toMap keys merge a row seen at several scroll positions into one entry, so the key set
        // must be exactly these five codes.
        assertEquals(setOf("ETH", "SOL", "ADA", "TRX", "MATIC"), rows.keys)
        // A hidden or absent yield view gives null; the map as the message shows which code
        // failed.
        assertEquals(rows.toString(), true, rows.values.all { !it.isNullOrBlank() })

        // Back at the top, the rows near the start are laid out again for the ETH lookup.
        list.scrollToPosition(0); idle()
        val eth = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.code)?.text?.toString() == "ETH" } }
        pass()
        tappable(eth.findViewById<View>(R.id.code)!!).performClick()
        // The wallet page is read from the recorded intent in the same way.
        val page = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(WalletActivity::class.java.name, page.component!!.className)
        assertEquals("ETH", page.getStringExtra("code"))
    }
}
