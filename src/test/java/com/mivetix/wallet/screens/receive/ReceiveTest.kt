package com.mivetix.wallet.screens.receive

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.injection.PopupWrapperFragmentArgs
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.Coin
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed-in user opens Receive for BTC and sees the deposit address the backend handed out. */
@RunWith(RobolectricTestRunner::class)
class ReceiveTest : JobTest() {

    @Test
    fun showsTheDepositAddressFromTheBackend() {
        signedUp(EMAIL)
        val main = start()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        waitFor { host.navController.currentDestination?.takeIf { it.id == R.id.dashboardFragment } }

        // The dashboard's receive step for a coin (receiveCoinSelectedCoroutine) opens this popup;
        // the coin is BTC as the app's repository reads the currency from the backend.
        val info = runBlocking { graph.providerCoinsRepositoryProvider.get().fetchCurrencies(null) }.first { it.id == "BTC" }
        val coin = Coin("BTC", null, null, null, info, true, false)
        host.navController.navigate(R.id.dialogWrapperFragment, PopupWrapperFragmentArgs(
            destination = R.id.receiveFragment, destinationGraph = R.navigation.wallet_nav_graph, theme = R.style.PopupWrapperDialogTheme,
            destinationArgs = Bundle().apply { putParcelable("walletItem", coin); putParcelable("source", NavigationSource.WALLET_SCREEN) },
        ).toBundle())
        val fragment = waitFor { find(main.supportFragmentManager) }
        val shown = waitFor { fragment.binding.address.text?.toString()?.takeIf { it.isNotBlank() } }
        val addresses = backend.auth.accounts[EMAIL]!!.wallet.addresses
        assertEquals(addresses["BTC"]!!.last(), shown)

        // "New" asks the backend for another deposit address (createAddressCoroutine) and shows it.
        fragment.binding.newButton.performClick()
        val created = waitFor { fragment.binding.address.text?.toString()?.takeIf { it != shown } }
        assertEquals(2, addresses["BTC"]!!.size)
        assertEquals(addresses["BTC"]!!.last(), created)
    }

    private fun find(fm: FragmentManager): ReceiveFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? ReceiveFragment ?: find(it.childFragmentManager) }

    companion object {
        private const val EMAIL = "rita@example.com"
    }
}
