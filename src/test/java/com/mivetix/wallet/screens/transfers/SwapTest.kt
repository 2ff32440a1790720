package com.mivetix.wallet.screens.transfers

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Market
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.screens.swap.currencyPicker.SwapCurrencyPickerFragment
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** Swap: a signed-in user holding BTC and LTC opens Swap on the dashboard, picks ETH as the target, types 0.1 BTC and swaps it
 *  into ETH. */
@RunWith(RobolectricTestRunner::class)
class SwapTest : JobTest() {

    @Test
    fun swapsBtcIntoEth() {
        val email = "swapper@example.com"
        val activity = openSwap(email, "1", "LTC" to "1")
        // The screen shows the preselected pair: BTC, and LTC (the other coin held); the user picks ETH in the target's picker.
        waitFor { activity.findViewById<TextView>(R.id.targetCode)?.takeIf { it.text.toString() == "LTC" } }
        assertEquals("BTC", activity.findViewById<TextView>(R.id.sourceCode)!!.text.toString())
        pass()
        activity.findViewById<View>(R.id.targetContainer)!!.performClick()
        val picker = waitFor { findFragment<SwapCurrencyPickerFragment>(activity.supportFragmentManager)?.view }
        tappable(waitFor { shownTexts(picker).firstOrNull { it.text.toString() == "ETH" } }).also { pass() }.performClick()
        waitFor { activity.findViewById<TextView>(R.id.targetCode)?.takeIf { it.text.toString() == "ETH" } }
        activity.findViewById<EditText>(R.id.sourceInput)!!.setText("0.1")
        waitFor { activity.findViewById<TextView>(R.id.targetInput)?.takeIf { it.text.toString().toBigDecimalOrNull()?.signum() == 1 } }
        // The rate line shows the backend's BTC-to-ETH rate (the market's, less its spread).
        val rateLine = waitFor { activity.findViewById<TextView>(R.id.usdRate)?.text?.toString()?.takeIf { Regex("\\d").containsMatchIn(it) } }
        val market = Market.rate("BTC", "ETH")
        assertTrue(rateLine, (BigDecimal(Regex("[\\d.]+").find(rateLine)!!.value) - market).abs() < market.movePointLeft(2))
        waitFor { activity.findViewById<View>(R.id.actionButton)?.takeIf { it.isEnabled } }.performClick()

        val shown = waitFor { activity.findViewById<TextView>(R.id.targetAmount)?.text?.toString()?.takeIf { it.startsWith("+") } }
        assertEquals("\u22120.1", activity.findViewById<TextView>(R.id.sourceAmount)!!.text.toString())
        val wallet = backend.auth.accounts[email]!!.wallet
        assertEquals(0, wallet.balance("BTC").available.compareTo(BigDecimal("0.9")))
        assertEquals(0, wallet.balance("ETH").available.compareTo(BigDecimal(shown.removePrefix("+"))))
        assertTrue(wallet.transactions.any { it.type == "swap" })
        assertEquals(0, wallet.balance("LTC").available.compareTo(BigDecimal.ONE))
    }
}

/** A new account [email] holding [btc] BTC (and the [more] coins, worth less) opens Swap on the dashboard: the screen
 *  preselects BTC as the source, its balance shown, and the next coin held, else ETH, as the target. */
fun JobTest.openSwap(email: String, btc: String, vararg more: Pair<String, String>): MainActivity {
    signedUp(email)
    JobTest.backend.deposit(email, "BTC", btc)
    more.forEach { (coin, amount) -> JobTest.backend.deposit(email, coin, amount) }
    val activity = start()
    waitFor { activity.findViewById<View>(R.id.swapButton) }.performClick()
    waitFor { activity.findViewById<TextView>(R.id.sourceBalance)?.takeIf { it.text.toString() == btc } }
    return activity
}
