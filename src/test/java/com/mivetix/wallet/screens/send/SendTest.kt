package com.mivetix.wallet.screens.send

import android.os.Looper
import android.view.View
import androidkeystore.AndroidKeyStoreProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.callbacks.AppComponent
import backend.Backend
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.MainApplication
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.xgo.wallet.R
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wallet.ui.WalletPagerToSendDirections

@RunWith(RobolectricTestRunner::class)
class SendTest {

    @Test
    fun sendsCryptoToAnAddress() {
        // Signed up and in through the app's own AuthService (the calls of the sign-up, e-mail and PIN screens).
        val graph = ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as AppComponent
        val auth = graph.providerAuthServiceProvider.get()
        val email = "sender@example.com"
        runBlocking {
            auth.signup("Passw0rd!", email)
            auth.emailConfirm(backend.mailbox(email).last())
            auth.pinSetup("1234")
        }
        backend.deposit(email, "BTC", "0.5")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Coins and balances load as when the dashboard is shown (DashboardViewModel.refreshData).
        val coins = graph.providerCoinsRepositoryProvider.get()
        coins.updateWallets()
        // The asset screen's send button: these directions, into the app's send graph.
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        host.navController.navigate(R.id.send_navigation, WalletPagerToSendDirections("BTC", NavigationSource.ASSET_SCREEN).arguments)
        // The first send shows the send notice; the user closes it.
        val notice = waitFor { host.childFragmentManager.fragments.firstOrNull { it is SendOnboardingFragment } as? SendOnboardingFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        notice.requireDialog().findViewById<View>(R.id.button)!!.performClick()
        val fragment = waitFor { host.childFragmentManager.primaryNavigationFragment as? SendFragment }
        val binding = fragment.binding

        val address = "bc1qexternalrecipient0000000000000000"
        binding.address.setText(address)
        binding.addressAmount.setText("0.1")
        waitFor { binding.addressSend.takeIf { it.isEnabled } }
        // The send buttons ignore taps in the first 1.5 s of the clock (DebouncedClickListener).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        binding.addressSend.performClick()

        val tx = waitFor { backend.auth.accounts[email]!!.wallet.transactions.firstOrNull { it.type == "withdraw" } }
        assertEquals(address, tx.address)
        assertEquals(0, tx.amount.compareTo(BigDecimal("0.1")))
        // 0.1 and the network fee (about 0.0001) are taken from the 0.5.
        val left = backend.auth.accounts[email]!!.wallet.balance("BTC").available
        assertTrue(left.toString(), left > BigDecimal("0.399") && left < BigDecimal("0.4"))

        // Balances reload as when the dashboard is shown again (a sync at most every 10 s); the next amount
        // the user types is checked against the new balance.
        Thread.sleep(10_000)
        coins.updateWallets()
        waitFor { fragment.viewModel.walletCoinLiveData.value?.walletVolumeNumber?.takeIf { it < BigDecimal("0.5") } }
        binding.addressAmount.setText("0.2")
        val shown = waitFor { binding.balanceLabel.text?.toString()?.takeIf { "0.50" !in it } }
        assertTrue(shown, shown.startsWith("Available: 0.399"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> waitFor(what: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            what()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            AndroidKeyStoreProvider.install()
            backend = Backend.start()
            System.setProperty("backend.url", backend.url)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }
}
