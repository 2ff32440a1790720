package com.mivetix.wallet.screens.main

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.DashboardFragment
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.swap.currencyPicker.NewWalletFragment
import com.mivetix.wallet.screens.swap.currencyPicker.SwapCurrencyPickerFragment
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** New wallet: a signed-in user (BTC and ETH wallets) opens Swap on the dashboard, "Add a new wallet", picks SOL; the dashboard lists SOL. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest : JobTest() {

    @Test
    fun addsANewWallet() {
        val email = "newwallet@example.com"
        signedUp(email)
        backend.deposit(email, "BTC", "0.5")
        val activity = start()
        val fm = activity.supportFragmentManager
        waitFor { texts(activity.window.decorView).takeIf { "0.50 BTC" in it && "0.00 SOL" !in it } }
        pass()
        activity.findViewById<View>(R.id.swapButton)!!.performClick()
        waitFor { activity.findViewById<View>(R.id.targetContainer) }.also { pass() }.performClick()
        val picker = waitFor { find(fm, SwapCurrencyPickerFragment::class.java)?.view }
        // The user looks for DOT, which is not listed; only the new-wallet row stays.
        picker.findViewById<EditText>(R.id.searchInput)!!.setText("DOT")
        waitFor { picker.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount.takeIf { it == 1 } }
        waitFor { shown(picker, "Add a new wallet") }.also { pass() }.performClick()
        val newWallet = waitFor { find(fm, NewWalletFragment::class.java)?.view }
        tappable(waitFor { shown(newWallet, "SOL") }).also { pass() }.performClick()
        waitFor { backend.auth.accounts[email]!!.wallet.addresses["SOL"] }

        // Back to the dashboard, as the user does.
        val dashboard = waitFor { find(fm, DashboardFragment::class.java)?.view ?: null.also { activity.onBackPressedDispatcher.onBackPressed() } }
        waitFor { texts(dashboard).takeIf { "0.00 SOL" in it } }
        assertTrue(runBlocking { graph.providerCoinsRepositoryProvider.get().getAllCoins() }!!.first { it.id == "SOL" }.isWallet)
    }

    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    /** The text view showing [text] once [view] is laid out (here the layout pass is run by hand). */
    private fun shown(view: View, text: String): View? {
        standIns(view)
        view.rootView.let { it.measure(exactly(it.width), exactly(it.height)); it.layout(it.left, it.top, it.right, it.bottom) }
        return textView(view, text)
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** TEMPORARY stand-ins until res is rebuilt (lists now carry app:layoutManager, the pickers' toolbar is 56dp high). */
    private fun standIns(view: View) {
        if (view is RecyclerView && view.layoutManager == null) view.layoutManager = LinearLayoutManager(view.context)
        if (view.id == R.id.toolbar && view.javaClass == View::class.java) view.layoutParams.height = (56 * view.resources.displayMetrics.density).toInt()
        if (view is ViewGroup) (0 until view.childCount).forEach { standIns(view.getChildAt(it)) }
    }

    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }


    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
