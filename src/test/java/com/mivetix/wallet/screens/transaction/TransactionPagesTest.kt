package com.mivetix.wallet.screens.transaction

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Tx
import backend.Wallets
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.history.openHistory
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.util.Date

/** History pages: of 25 deposits, a minute apart, the history shows the newest 20; scrolled to the end, it loads the other 5. */
@RunWith(RobolectricTestRunner::class)
class TransactionPagesTest : JobTest() {

    @Test
    fun loadsTheNextPageWhenScrolled() {
        deposits("pages@example.com") { n -> 26 - n }

        val history = openHistory(start())

        // The first page: the newest 20.
        val list = waitFor { history.findViewById<RecyclerView>(R.id.transactionList)?.takeIf { it.adapter?.itemCount == 20 } }
        assertEquals("25", amountAt(list, 0))
        // Scrolled to its end, the list asks for the deposits before the 20th; each older one is listed once.
        list.scrollToPosition(19)
        waitFor { list.adapter!!.itemCount.takeIf { it == 25 } }
        pass()
        assertEquals(25, list.adapter!!.itemCount)
        assertEquals((25 downTo 1).map { it.toString() }, (0 until 25).map { amountAt(list, it) })
    }

    @Test
    fun listsDepositsOfTheFirstPagesLastTimeOnce() {
        // The 5th, 6th and 7th deposits share one time; the first page ends with the 6th.
        deposits("pagetime@example.com") { n -> if (n in 5..7) 20 else 26 - n }

        val history = openHistory(start())

        val list = waitFor { history.findViewById<RecyclerView>(R.id.transactionList)?.takeIf { it.adapter?.itemCount == 20 } }
        list.scrollToPosition(19)
        waitFor { list.adapter!!.itemCount.takeIf { it > 20 } }
        pass()
        assertEquals((25 downTo 1).map { it.toString() }, (0 until list.adapter!!.itemCount).map { amountAt(list, it) })
    }

    /** A new user's 25 BTC deposits of 1 to 25, the n-th [minutesAgo] (n) minutes before now. */
    private fun deposits(email: String, minutesAgo: (Int) -> Int) {
        signedUp(email)
        val wallet = backend.auth.accounts[email]!!.wallet
        val address = wallet.newAddress("BTC")
        val now = System.currentTimeMillis()
        (1..25).forEach { n ->
            wallet.record(Tx(Wallets.txIds.getAndIncrement(), "deposit", "blockchain", "success", "BTC", BigDecimal(n), BigDecimal.ZERO,
                address, null, Date(now - minutesAgo(n) * 60_000L)))
        }
    }

    /** The amount of the row at [position], the list scrolled to it. */
    private fun amountAt(list: RecyclerView, position: Int): String {
        list.scrollToPosition(position)
        return waitFor { list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.amount)?.text?.toString() }
    }
}
