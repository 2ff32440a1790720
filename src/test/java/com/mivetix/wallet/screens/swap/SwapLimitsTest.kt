package com.mivetix.wallet.screens.swap

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.transfers.openSwap
import com.xgo.wallet.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Swap at the market rate: a first amount over the backend's maximum (100,000 USDT worth of BTC) is refused with the limit
 *  shown, also while the backend refuses the rate of the amount cut to that maximum (the price rising); one in range may be
 *  swapped. */
@RunWith(RobolectricTestRunner::class)
class SwapLimitsTest : JobTest() {

    @Test
    fun refusesAnAmountOverTheMaximum() {
        val email = "whale@example.com"
        val activity = openSwap(email, "10")
        // Over the maximum as the first amount typed: refused, the limit shown.
        activity.findViewById<EditText>(R.id.sourceInput)!!.setText("5")
        val limits = waitFor { activity.findViewById<TextView>(R.id.limits)?.takeIf { it.text.startsWith("Max") && it.isShown } }
        assertFalse(activity.findViewById<View>(R.id.actionButton)!!.isEnabled)

        // An amount in range is priced and may be swapped.
        activity.findViewById<EditText>(R.id.sourceInput)!!.setText("1")
        waitFor { activity.findViewById<TextView>(R.id.targetInput)?.takeIf { it.text.toString().toBigDecimalOrNull()?.signum() == 1 } }
        waitFor { activity.findViewById<View>(R.id.actionButton)?.takeIf { it.isEnabled } }
        assertTrue(limits.text.isEmpty())
        assertTrue(backend.auth.accounts[email]!!.wallet.transactions.none { it.type == "swap" })
    }
}
