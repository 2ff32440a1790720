package com.mivetix.wallet.screens.send

import android.view.View
import android.widget.TextView
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Send from the dashboard: pick the coin, send to an address, see the complete screen. */
@RunWith(RobolectricTestRunner::class)
class SendTest : JobTest() {

    @Test
    fun sendsCryptoToAnAddress() {
        val email = "sender@example.com"
        signedUp(email)
        backend.deposit(email, "BTC", "0.5")
        val activity = start()
        waitFor { shownTexts(activity.window.decorView).firstOrNull { it.text.toString() == "0.50 BTC" } }
        pass()
        activity.findViewById<View>(R.id.sendButton)!!.performClick()
        // The dashboard's currency picker lists the coins held; the user picks Bitcoin.
        val coin = waitFor { shownTexts(activity.window.decorView).firstOrNull { it.text.toString() == "Bitcoin" } }
        pass()
        tappable(coin).performClick()
        val binding = waitFor { findFragment<SendFragment>(activity.supportFragmentManager) }.binding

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
        // 0.1 and the network fee (about 0.0001) are taken from the 0.5.
        val left = backend.auth.accounts[email]!!.wallet.balance("BTC").available
        assertTrue(left.toString(), left > BigDecimal("0.399") && left < BigDecimal("0.4"))
    }



}
