package com.mivetix.wallet.screens.buy

import android.widget.TextView
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A card payment that goes through hands its outcome back to the buy screen, which opens the buy-complete screen. */
@RunWith(RobolectricTestRunner::class)
class BuyCompleteTest : CardBuyJobTest() {

    @Test
    fun showsTheBuyCompleteScreenAfterACardPayment() {
        val email = "complete@example.com"
        val activity = buyScreen(email)
        val (form, _) = activity.cardForm(email, 1)
        form.pay("4242 4242 4242 4242")

        // Paid: the form closes and the buy-complete screen shows the BTC bought.
        val complete = waitFor { findFragment<BuyCompleteFragment>(activity.supportFragmentManager)?.view }
        val order = backend.auth.accounts[email]!!.wallet.transactions.single()
        assertEquals("success", order.status)
        val shown = complete.findViewById<TextView>(R.id.amount)!!.text.toString()
        assertEquals("+ ${form.args.amount} BTC", shown)
        assertEquals(0, backend.auth.accounts[email]!!.wallet.balance("BTC").available.compareTo(order.amount))
    }
}
