package com.mivetix.wallet.screens.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** History search: the wallet filter lists each wallet once; the search runs with the filters (BTC wallet); Cancel ends it and lists the whole history; the search field starts it again. */
@RunWith(RobolectricTestRunner::class)
class HistorySearchTest : JobTest() {

    @Test
    fun searchesWithTheFilters() {
        val email = "search@example.com"
        signedUp(email)
        backend.deposit(email, "BTC", "1")
        backend.deposit(email, "ETH", "2")
        val main = start()
        val history = openHistory(main)
        val list = waitFor { history.findViewById<RecyclerView>(R.id.transactionList)?.takeIf { it.childCount == 2 } }
        pass()
        history.findViewById<View>(R.id.walletType)!!.performClick()
        val filter = waitFor { findFragment<WalletFilterFragment>(history.supportFragmentManager)?.view }
        tappable(waitFor { shownTexts(filter).firstOrNull { it.text.toString() == "BTC" } }).also { pass() }.performClick()
        // Another wallet stored while the filter is open: the list comes again, in place of the rows shown.
        val wallets = filter.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!
        val shown = wallets.itemCount
        runBlocking { graph.providerAppDatabaseProvider.get().coinDao().setWallet("DOGE") }
        assertEquals(shown + 1, waitFor { wallets.itemCount.takeIf { it > shown } }) // each wallet once
        filter.findViewById<View>(R.id.done)!!.performClick()
        waitFor { list.takeIf { it.childCount == 1 } }
        assertEquals("1", list.getChildAt(0).findViewById<TextView>(R.id.amount)!!.text.toString())
        assertEquals("BTC in wallets", history.findViewById<TextView>(R.id.walletType)!!.text.toString())

        // Cancel ends the search: the list is fetched again without the filters.
        pass()
        history.findViewById<View>(R.id.cancel)!!.performClick()
        waitFor { list.takeIf { it.childCount == 2 } }

        // The search field, focused anew, starts it again: the filtered list (GET /api/3/wallet/transactions?currencies=BTC).
        pass()
        history.findViewById<View>(R.id.searchInput)!!.apply { clearFocus(); requestFocus() }
        waitFor { list.takeIf { it.childCount == 1 } }
        assertEquals("1", list.getChildAt(0).findViewById<TextView>(R.id.amount)!!.text.toString())
    }
}
