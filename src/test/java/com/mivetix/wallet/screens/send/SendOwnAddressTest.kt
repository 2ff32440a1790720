/*
 * Tests that sending to one of the user's own addresses asks first. The backend wallet makes a
 * fresh address for the account before the app starts. The dashboard, coin pick and onboarding are
 * done inline rather than through openSend, so the own address exists beforehand. The same
 * SendOwnAddressFragment dialog is shown twice: cancel leaves the backend with no withdrawal, and
 * confirm sends 0.1 to that address.
 */
package com.mivetix.wallet.screens.send

import android.view.View
import android.widget.TextView
import com.xgo.wallet.R
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Send to one of the user's own addresses: the own-address warning shows first; cancel sends nothing, confirm sends. */
@RunWith(RobolectricTestRunner::class)
class SendOwnAddressTest : SendJobTest() {

    @Test
    fun warnsBeforeSendingToAnOwnAddress() {
        val email = "own@example.com"
        signedUp(email)
        backend.deposit(email, "BTC", "0.5")
        // The backend generates this address for the account, so the app can recognise it as the
        // user's own.
        val own = backend.auth.accounts[email]!!.wallet.newAddress("BTC")
        val activity = start()
        // The dashboard shows the 0.5 deposit as "0.50 BTC".
        waitFor { shownTexts(activity.window.decorView).firstOrNull { it.text.toString() == "0.50 BTC" } }
        pass()
        activity.findViewById<View>(R.id.sendButton)!!.performClick()
        val coin = waitFor { shownTexts(activity.window.decorView).firstOrNull { it.text.toString() == "Bitcoin" } }
        pass()
        tappable(coin).performClick()
        val binding = waitFor { findFragment<SendFragment>(activity.supportFragmentManager) }.binding
        closeSendOnboarding(activity)
        binding.address.setText(own)
        binding.addressAmount.setText("0.1")
        waitFor { binding.addressSend.takeIf { it.isEnabled } }
        pass()

        // The address is the user's own: the warning opens; cancel closes it and nothing is sent.
        binding.addressSend.performClick()
        // A var because the second send opens a new dialog fragment that replaces this one.
        var warning = waitFor { findFragment<SendOwnAddressFragment>(activity.supportFragmentManager)?.takeIf { it.dialog?.isShowing == true } }
        pass()
        warning.requireDialog().findViewById<View>(R.id.cancel)!!.performClick()
        // The block yields null while the dialog fragment is still attached.
        waitFor { Unit.takeIf { findFragment<SendOwnAddressFragment>(activity.supportFragmentManager) == null } }
        assertTrue(backend.auth.accounts[email]!!.wallet.transactions.none { it.type == "withdraw" })

        // Asked again, the user confirms: the send goes to the own address.
        waitFor { binding.addressSend.takeIf { it.isEnabled } }
        pass()
        binding.addressSend.performClick()
        warning = waitFor { findFragment<SendOwnAddressFragment>(activity.supportFragmentManager)?.takeIf { it.dialog?.isShowing == true } }
        pass()
        warning.requireDialog().findViewById<View>(R.id.confirm)!!.performClick()
        val complete = waitFor { findFragment<SendCompleteFragment>(activity.supportFragmentManager)?.view }
        assertEquals(own, complete.findViewById<TextView>(R.id.address)!!.text.toString())
        val tx = backend.auth.accounts[email]!!.wallet.transactions.single { it.type == "withdraw" }
        assertEquals(own, tx.address)
        // compareTo ignores scale; the amount recorded is the 0.1 typed.
        assertEquals(0, tx.amount.compareTo(BigDecimal("0.1")))
    }
}
