package com.mivetix.wallet.screens.transaction

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.send.ConfirmationMode
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.transaction.presentation.TransactionActivity
import com.mivetix.wallet.screens.transaction.presentation.TransactionTypeFilterFragment
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** History: a user with two deposits and a send opens the history from the dashboard, filters it to withdrawals and opens the send. */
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

        // The dashboard's recent transactions end with a history title; the user scrolls down and taps it.
        val main = start()
        val dashboard = main.findViewById<RecyclerView>(R.id.dashboardList)!!
        val title = waitFor { dashboard.scrollToPosition(dashboard.adapter!!.itemCount - 1); main.findViewById<View>(R.id.historyTitle) }
        pass()
        title.performClick()
        idle()
        val intent = shadowOf(main.application).nextStartedActivity
        val history = Robolectric.buildActivity(TransactionActivity::class.java, intent).setup().get()

        // The whole history, newest first (GET /api/3/wallet/transactions).
        val list = waitFor { history.findViewById<RecyclerView>(R.id.transactionList)?.takeIf { it.childCount == 3 } }
        assertEquals(listOf("0.1", "2", "1"), rows(list).map { it.findViewById<TextView>(R.id.amount)!!.text.toString() })

        // Operation type filter: withdrawals only.
        pass()
        history.findViewById<View>(R.id.operationType)!!.performClick()
        val filter = waitFor { fragments(history.supportFragmentManager.fragments).firstOrNull { it is TransactionTypeFilterFragment }?.view }
        val withdraw = waitFor { find(filter) { it is TextView && it.text.toString() == "Withdraw" } }
        (withdraw.parent as View).performClick()
        waitFor { list.takeIf { it.childCount == 1 } }

        // The send's detail: amount, recipient address and the transaction hash.
        pass()
        list.getChildAt(0).performClick()
        val amount = waitFor { history.findViewById<TextView>(R.id.amount)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("0.1 BTC", amount.text.toString())
        assertEquals(address, history.findViewById<TextView>(R.id.to)!!.text.toString())
        assertEquals(sent.hash, history.findViewById<TextView>(R.id.transactionHash)!!.text.toString())
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun fragments(list: List<Fragment>): List<Fragment> = list + list.flatMap { fragments(it.childFragmentManager.fragments) }

    private fun find(view: View?, match: (View) -> Boolean): View? = when {
        view == null -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
