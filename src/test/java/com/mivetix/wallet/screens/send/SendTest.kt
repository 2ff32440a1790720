package com.mivetix.wallet.screens.send

import android.widget.TextView
import app.support.MoneyFormatter
import com.xgo.wallet.R
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Send from the dashboard: pick the coin, send to an address, see the complete screen. */
@RunWith(RobolectricTestRunner::class)
class SendTest : SendJobTest() {

    @Test
    fun sendsCryptoToAnAddress() {
        val email = "sender@example.com"
        val (activity, binding) = openSend(email)

        val address = "bc1qexternalrecipient0000000000000000"
        binding.address.setText(address)
        binding.addressAmount.setText("0.1")
        waitFor { binding.addressSend.takeIf { it.isEnabled } }
        pass()
        binding.addressSend.performClick()

        val complete = waitFor { findFragment<SendCompleteFragment>(activity.supportFragmentManager)?.view }
        assertEquals(address, complete.findViewById<TextView>(R.id.address)!!.text.toString())
        val tx = backend.auth.accounts[email]!!.wallet.transactions.single { it.type == "withdraw" }
        assertEquals(address, tx.address)
        assertEquals(0, tx.amount.compareTo(BigDecimal("0.1")))
        // The complete screen: the amount taken (0.1 and the fee), the fee and what the recipient gets, each once with its code.
        assertEquals(MoneyFormatter.formatWithSuffix(tx.amount + tx.fee, "BTC"), complete.findViewById<TextView>(R.id.amount)!!.text.toString())
        assertEquals("Fee: " + MoneyFormatter.formatWithSuffix(tx.fee, "BTC"), complete.findViewById<TextView>(R.id.fee)!!.text.toString())
        assertEquals("Recipient gets 0.10 BTC", complete.findViewById<TextView>(R.id.received)!!.text.toString())
        // 0.1 and the network fee (about 0.0001) are taken from the 0.5.
        val left = backend.auth.accounts[email]!!.wallet.balance("BTC").available
        assertTrue(left.toString(), left > BigDecimal("0.399") && left < BigDecimal("0.4"))
    }



}
