package com.mivetix.wallet.screens.transfers

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** Swap: a signed-in user holding BTC opens Swap on the dashboard, types 0.1 BTC and swaps it into ETH. */
@RunWith(RobolectricTestRunner::class)
class SwapTest : JobTest() {

    @Test
    fun swapsBtcIntoEth() {
        val email = "swapper@example.com"
        val activity = openSwap(email, "1")
        activity.findViewById<EditText>(R.id.sourceInput)!!.setText("0.1")
        waitFor { activity.findViewById<TextView>(R.id.targetInput)?.takeIf { it.text.toString().toBigDecimalOrNull()?.signum() == 1 } }
        waitFor { activity.findViewById<View>(R.id.actionButton)?.takeIf { it.isEnabled } }.performClick()

        val shown = waitFor { activity.findViewById<TextView>(R.id.targetAmount)?.text?.toString()?.takeIf { it.startsWith("+") } }
        assertEquals("\u22120.1", activity.findViewById<TextView>(R.id.sourceAmount)!!.text.toString())
        val wallet = backend.auth.accounts[email]!!.wallet
        assertEquals(0, wallet.balance("BTC").available.compareTo(BigDecimal("0.9")))
        assertEquals(0, wallet.balance("ETH").available.compareTo(BigDecimal(shown.removePrefix("+"))))
        assertTrue(wallet.transactions.any { it.type == "swap" })
    }
}

/** A new account [email] holding [btc] BTC opens Swap on the dashboard: the screen preselects BTC (the coin held) as the
 *  source, its balance shown, and ETH as the target. */
fun JobTest.openSwap(email: String, btc: String): MainActivity {
    signedUp(email)
    JobTest.backend.deposit(email, "BTC", btc)
    val activity = start()
    waitFor { activity.findViewById<View>(R.id.swapButton) }.performClick()
    waitFor { activity.findViewById<TextView>(R.id.sourceBalance)?.takeIf { it.text.toString() == btc } }
    return activity
}
