package com.mivetix.wallet.screens.receive

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Receive Tether: no payment ID for a coin with no tag; the network tap opens the network chooser; the network picked there brings the backend's address for it. */
@RunWith(RobolectricTestRunner::class)
class ReceiveNetworkTest : ReceiveJobTest() {

    @Test
    fun showsTheChosenNetworksAddress() {
        val (activity, fragment) = openReceive(EMAIL, "Tether")
        val addresses = backend.auth.accounts[EMAIL]!!.wallet.addresses
        val shown = waitFor { fragment.binding.address.text?.toString()?.takeIf { it.isNotBlank() } }
        assertEquals(addresses["USDT"]!!.last(), shown)
        // A coin with no tag: the screen shows no payment ID, nor its title and warning.
        waitFor { fragment.binding.loadingView.takeIf { it.visibility == View.GONE } }
        val texts = shownTexts(fragment.requireView()).map { it.text.toString() }
        assertFalse(texts.toString(), activity.getString(R.string.payment_id) in texts || fragment.binding.paymentIdWarningView.isShown)
        // Meanwhile the backend has a newer deposit address for the coin.
        val newer = backend.auth.accounts[EMAIL]!!.wallet.newAddress("USDT")

        pass()
        fragment.binding.network.performClick()
        val chooser = waitFor { findFragment<NetworkChooserFragment>(activity.supportFragmentManager)?.takeIf { it.dialog?.isShowing == true } }
        val list = chooser.requireDialog().findViewById<RecyclerView>(R.id.networkList)!!
        val row = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> shownTexts(r).any { it.text.toString() == "Ethereum network" } } }
        assertTrue(row.isSelected)
        // Picking the network closes the chooser; the screen shows the backend's address for it.
        pass()
        row.performClick()
        waitFor { Unit.takeIf { findFragment<NetworkChooserFragment>(activity.supportFragmentManager) == null } }
        waitFor { fragment.binding.address.text?.toString()?.takeIf { it == newer } }
    }

    companion object {
        private const val EMAIL = "networks@example.com"
    }
}
