package com.mivetix.wallet.screens.receive

import android.view.View
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Receive from the dashboard: pick Bitcoin, see the backend's deposit address, make a new one, go back to the older one. */
@RunWith(RobolectricTestRunner::class)
class ReceiveTest : JobTest() {

    @Test
    fun showsTheDepositAddressFromTheBackend() {
        signedUp(EMAIL)
        val activity = start()
        val receive = waitFor { activity.findViewById<View>(R.id.receiveButton)?.takeIf { it.isShown } }
        pass()
        receive.performClick()
        // The dashboard's currency picker lists the coins; the user picks Bitcoin.
        val coin = waitFor { shownTexts(activity.window.decorView).firstOrNull { it.text.toString() == "Bitcoin" } }
        pass()
        tappable(coin).performClick()
        val fragment = waitFor { findFragment<ReceiveFragment>(activity.supportFragmentManager) }
        val shown = waitFor { fragment.binding.address.text?.toString()?.takeIf { it.isNotBlank() } }
        val addresses = backend.auth.accounts[EMAIL]!!.wallet.addresses
        assertEquals(addresses["BTC"]!!.last(), shown)

        // "New" asks the backend for another deposit address and shows it.
        pass()
        fragment.binding.newButton.performClick()
        val created = waitFor { fragment.binding.address.text?.toString()?.takeIf { it != shown } }
        assertEquals(2, addresses["BTC"]!!.size)
        assertEquals(addresses["BTC"]!!.last(), created)

        // The address chooser lists both; the user picks the older one and the screen shows it.
        pass()
        waitFor { fragment.binding.allAddresses.takeIf { it.isShown } }.performClick()
        val chooser = waitFor { findFragment<AddressChooserFragment>(activity.supportFragmentManager)?.dialog?.window?.decorView }
        val older = waitFor { shownTexts(chooser).firstOrNull { it.text.toString() == shown } }
        pass()
        tappable(older).performClick()
        waitFor { fragment.binding.address.text?.toString()?.takeIf { it == shown } }
    }




    companion object {
        private const val EMAIL = "rita@example.com"
    }
}
