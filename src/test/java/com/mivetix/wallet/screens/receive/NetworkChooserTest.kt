package com.mivetix.wallet.screens.receive

import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.screens.send.SendFragment
import com.mivetix.wallet.screens.send.SendJobTest
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A token on a host chain's network (USDT, ERC-20): the send screen names the network; tapping it opens the network chooser. */
@RunWith(RobolectricTestRunner::class)
class NetworkChooserTest : SendJobTest() {

    @Test
    fun opensTheNetworkChooserFromSend() {
        val (activity, binding) = openSend("tokens@example.com", "USDT", "50", "Tether")

        // The coin's network is named on the send screen; tapping it opens the chooser with that network selected.
        val network = waitFor { binding.network.takeIf { it.isShown && it.text.isNotEmpty() } }
        assertEquals("Ethereum network", network.text.toString())
        pass()
        network.performClick()
        val chooser = waitFor { findFragment<NetworkChooserFragment>(activity.supportFragmentManager)?.takeIf { it.dialog?.isShowing == true } }
        val list = chooser.requireDialog().findViewById<RecyclerView>(R.id.networkList)!!
        val row = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> shownTexts(r).any { it.text.toString() == "Ethereum network" } } }
        assertTrue(row.isSelected)
        // Picking a network closes the chooser and leaves the send screen as it was.
        pass()
        row.performClick()
        waitFor { Unit.takeIf { findFragment<NetworkChooserFragment>(activity.supportFragmentManager) == null } }
        assertTrue(findFragment<SendFragment>(activity.supportFragmentManager)!!.isResumed)
    }
}
