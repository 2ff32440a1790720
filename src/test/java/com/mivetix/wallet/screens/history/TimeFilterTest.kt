package com.mivetix.wallet.screens.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.screens.transaction.presentation.TransactionActivity
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** History's time filter: the user picks "Week" for the history; the list keeps this week's deposit and the filter shows as set. */
@RunWith(RobolectricTestRunner::class)
class TimeFilterTest : JobTest() {

    @Test
    fun filtersByWeek() {
        val email = "weekly@example.com"
        signedUp(email)
        backend.deposit(email, "BTC", "1")
        val main = start()
        val history = openHistory(main)
        val list = waitFor { history.findViewById<RecyclerView>(R.id.transactionList)?.takeIf { it.childCount == 1 } }
        pass()
        history.findViewById<View>(R.id.allTime)!!.performClick()
        val sheet = waitFor { findFragment<TimeIntervalFragment>(history.supportFragmentManager)?.view }
        val week = waitFor { shownTexts(sheet).firstOrNull { it.text.toString() == history.getString(R.string.week) } }
        pass()
        tappable(week).performClick()
        waitFor { history.findViewById<View>(R.id.clearFilter)?.takeIf { it.isShown } }
        // The list is fetched again for the last seven days (from and till sent to the backend): this week's deposit stays.
        pass()
        waitFor { list.takeIf { it.childCount == 1 } }
        assertEquals("1", list.getChildAt(0).findViewById<TextView>(R.id.amount)!!.text.toString())
        val from = history.findViewById<TextView>(R.id.fromDate)!!.text.toString()
        val to = history.findViewById<TextView>(R.id.toDate)!!.text.toString()
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
        assertEquals(7L, (day.parse(to)!!.time - day.parse(from)!!.time) / 86_400_000L)
    }
}

/** The dashboard's history title, scrolled to and tapped: the history screen it starts. */
fun JobTest.openHistory(main: MainActivity): TransactionActivity {
    val dashboard = main.findViewById<RecyclerView>(R.id.dashboardList)!!
    val title = waitFor { dashboard.scrollToPosition(dashboard.adapter!!.itemCount - 1); main.findViewById<View>(R.id.historyTitle) }
    pass()
    title.performClick()
    idle()
    return Robolectric.buildActivity(TransactionActivity::class.java, shadowOf(main.application).nextStartedActivity).setup().get()
}
