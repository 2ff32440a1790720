package com.mivetix.wallet.screens.swap

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.transfers.openSwap
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** Swap types: on the dashboard's Swap the user picks the fixed rate; an amount under its minimum is refused, 0.1 BTC swaps at the fixed rate. */
@RunWith(RobolectricTestRunner::class)
class SwapTypeTest : JobTest() {

    @Test
    fun swapsAtTheFixedRate() {
        val email = "fixed@example.com"
        val activity = openSwap(email, "1")
        // BTC to ETH is offered at the market and at a fixed rate, so the type row offers the choice.
        pass()
        waitFor { activity.findViewById<View>(R.id.swapTypeContainer)?.takeIf { it.isShown } }.performClick()
        val list = waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount >= 2 } }
        val fixed = activity.getString(R.string.swap_type_fixed_title)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title)?.text?.toString() == fixed }.performClick()
        waitFor { activity.findViewById<TextView>(R.id.swapTypeTitle)?.takeIf { it.text.toString() == fixed } }

        // Under the fixed minimum (10 USDT worth of BTC): refused with the limit message.
        activity.findViewById<EditText>(R.id.sourceInput)!!.setText("0.00000001")
        waitFor { activity.findViewById<TextView>(R.id.limits)?.takeIf { it.text.startsWith("Min") && it.isShown } }
        assertFalse(activity.findViewById<View>(R.id.actionButton)!!.isEnabled)

        activity.findViewById<EditText>(R.id.sourceInput)!!.setText("0.1")
        waitFor { activity.findViewById<View>(R.id.actionButton)?.takeIf { it.isEnabled } }.performClick()
        val shown = waitFor { activity.findViewById<TextView>(R.id.targetAmount)?.text?.toString()?.takeIf { it.startsWith("+") } }

        val wallet = backend.auth.accounts[email]!!.wallet
        val record = wallet.transactions.single { it.type == "swap" }.meta!!.getAsJsonObject("instant_exchange")
        assertEquals("fixed", record.get("type").asString)
        assertEquals(0, wallet.balance("ETH").available.compareTo(BigDecimal(shown.removePrefix("+"))))
        val rate = record.get("exchange_rate").asString
        assertEquals("1 BTC = $rate ETH", activity.findViewById<TextView>(R.id.rate)!!.text.toString())
    }
}
