package com.mivetix.wallet.screens.receive

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.screens.main.picker.CurrencyPickerFragment
import com.xgo.wallet.R
import currencypicker.CoinPickerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Receive from the dashboard: pick Bitcoin, see the backend's deposit address, make a new one, go back to the older one. */
@RunWith(RobolectricTestRunner::class)
class ReceiveTest : ReceiveJobTest() {

    @Test
    fun showsTheDepositAddressFromTheBackend() {
        val (activity, fragment) = openReceive(EMAIL)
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

    @Test
    fun searchPutsTheCoinWithTheTypedIdFirst() {
        val activity = openPicker("searcher@example.com")
        val picker = waitFor { findFragment<CurrencyPickerFragment>(activity.supportFragmentManager)?.view }
        val adapter = picker.findViewById<RecyclerView>(R.id.currenciesRv)!!.adapter as CoinPickerAdapter
        // The first, unsearched list is in before the search starts, so no load of it ends after the search's.
        waitFor { adapter.items?.map { it.id }?.takeIf { "BTC" in it } }
        pass()
        // "ETH" is Ethereum's id and also in Tether's name: the coin with that id comes first.
        picker.findViewById<EditText>(R.id.searchInput)!!.setText("ETH")
        val ids = waitFor { adapter.items?.map { it.id }?.takeIf { "USDT" in it && "BTC" !in it } }
        assertEquals(listOf("ETH", "USDT"), ids)
    }

    companion object {
        private const val EMAIL = "rita@example.com"
    }
}
