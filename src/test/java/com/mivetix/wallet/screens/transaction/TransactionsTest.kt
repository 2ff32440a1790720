package com.mivetix.wallet.screens.transaction

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.send.ConfirmationMode
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.history.openHistory
import com.mivetix.wallet.screens.transaction.presentation.TransactionTypeFilterFragment
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** History: a user with two deposits and a send opens the history from the dashboard, filters it to withdrawals, opens the send and its explorer link. */
@RunWith(RobolectricTestRunner::class)
class TransactionsTest : JobTest() {

    @Test
    fun listsFiltersAndOpensTransactions() {
        val email = "history@example.com"
        signedUp(email)
        backend.deposit(email, "BTC", "1")
        backend.deposit(email, "ETH", "2")
        val address = "bc1qexternalrecipient0000000000000000"
        runBlocking { graph.providerSendRepositoryProvider.get().sendTo(address, BigDecimal("0.1"), "BTC", ConfirmationMode.Never, null, false, null) }
        val sent = backend.auth.accounts[email]!!.wallet.transactions.single { it.type == "withdraw" }

        val history = openHistory(start())

        // The whole history, newest first (GET /api/3/wallet/transactions).
        val list = waitFor { history.findViewById<RecyclerView>(R.id.transactionList)?.takeIf { it.childCount == 3 } }
        assertEquals(listOf("0.1", "2", "1"), rows(list).map { it.findViewById<TextView>(R.id.amount)!!.text.toString() })

        // The filters show their words (an unset date its hint) and the search's clear its icon, each with a size.
        pass()
        mapOf(
            R.id.allTime to R.string.label_all_time, R.id.fromDate to R.string.label_start_date, R.id.toDate to R.string.label_end_date,
            R.id.operationType to R.string.operation_type_filter, R.id.cancel to R.string.cancel,
        ).forEach { (id, word) ->
            val filter = history.findViewById<TextView>(id)!!
            assertEquals(history.getString(word), filter.text.ifEmpty { filter.hint }.toString())
            assertTrue(hasSize(filter))
        }
        history.findViewById<ImageView>(R.id.clear)!!.let { assertTrue(it.drawable != null && hasSize(it)) }

        // Operation type filter: withdrawals only.
        pass()
        history.findViewById<View>(R.id.operationType)!!.performClick()
        val filter = waitFor { findFragment<TransactionTypeFilterFragment>(history.supportFragmentManager)?.view }
        val withdraw = waitFor { shownTexts(filter).firstOrNull { it.text.toString() == "Withdraw" } }
        (withdraw.parent as View).performClick()
        waitFor { list.takeIf { it.childCount == 1 } }
        // A filter set: its clear icon shows.
        pass()
        history.findViewById<ImageView>(R.id.clearFilter)!!.let { assertTrue(it.drawable != null && hasSize(it)) }

        // The send's detail: amount, recipient address and the transaction hash.
        pass()
        list.getChildAt(0).performClick()
        val amount = waitFor { history.findViewById<TextView>(R.id.amount)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("0.1 BTC", amount.text.toString())
        assertEquals(address, history.findViewById<TextView>(R.id.to)!!.text.toString())
        assertEquals(sent.hash, history.findViewById<TextView>(R.id.transactionHash)!!.text.toString())

        // The explorer link (the coin's explorer page with the hash) opens in the browser, one with Custom Tabs installed.
        val browser = ComponentName("org.browser", "org.browser.Main")
        shadowOf(history.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http") })
            addServiceIfNotPresent(ComponentName("org.browser", "org.browser.Tabs"))
            addIntentFilterForService(ComponentName("org.browser", "org.browser.Tabs"), IntentFilter("android.support.customtabs.action.CustomTabsService"))
        }
        waitFor { history.findViewById<TextView>(R.id.labelText)?.takeIf { it.text == sent.hash } }
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.topContainer)!!.visibility)
        pass()
        tappable(history.findViewById(R.id.secondaryButton)!!).performClick()
        val view = shadowOf(history).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://explorer.test/btc/tx/${sent.hash}", view.dataString)
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
}
