package com.mivetix.wallet.screens.main

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.DashboardFragment
import com.google.android.material.button.MaterialButton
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
        waitFor { shownTexts(activity.window.decorView).map { it.text.toString() }.takeIf { "0.50 BTC" in it && "0.00 SOL" !in it } }
        pass()
        // The action buttons show, each its icon and its word under it, with a size.
        listOf(
            Triple(R.id.receiveIcon, R.id.receiveText, R.string.receive), Triple(R.id.sendIcon, R.id.sendText, R.string.send),
            Triple(R.id.swapIcon, R.id.swapText, R.string.swap), Triple(R.id.buyIcon, R.id.buyText, R.string.buy),
        ).forEach { (icon, text, word) ->
            activity.findViewById<MaterialButton>(icon)!!.let { assertTrue(it.icon != null && hasSize(it)) }
            activity.findViewById<TextView>(text)!!.let { assertTrue(it.text.toString() == activity.getString(word) && hasSize(it)) }
        }
        activity.findViewById<View>(R.id.swapButton)!!.performClick()
        waitFor { activity.findViewById<View>(R.id.targetContainer) }.also { pass() }.performClick()
        val picker = waitFor { findFragment<SwapCurrencyPickerFragment>(fm)?.view }
        // The user looks for DOT, which is not listed; only the new-wallet row stays.
        picker.findViewById<EditText>(R.id.searchInput)!!.setText("DOT")
        waitFor { picker.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount.takeIf { it == 1 } }
        waitFor { shownTexts(picker).firstOrNull { it.text.toString() == "Add a new wallet" } }.also { pass() }.performClick()
        val newWallet = waitFor { findFragment<NewWalletFragment>(fm)?.view }
        tappable(waitFor { shownTexts(newWallet).firstOrNull { it.text.toString() == "SOL" } }).also { pass() }.performClick()
        waitFor { backend.auth.accounts[email]!!.wallet.addresses["SOL"] }

        // Back to the dashboard, as the user does.
        val dashboard = waitFor { findFragment<DashboardFragment>(fm)?.view ?: null.also { activity.onBackPressedDispatcher.onBackPressed() } }
        waitFor { shownTexts(dashboard).map { it.text.toString() }.takeIf { "0.00 SOL" in it } }
        assertTrue(runBlocking { graph.providerCoinsRepositoryProvider.get().getAllCoins() }!!.first { it.id == "SOL" }.isWallet)
    }
}
